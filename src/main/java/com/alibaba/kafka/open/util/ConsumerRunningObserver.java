/*
 * Shares a caller-supplied latch and a success flag between threads. The flag starts true and is
 * volatile, so a false written by one thread is seen by the others.
 */
package com.alibaba.kafka.open.util;

import java.util.concurrent.CountDownLatch;

public class ConsumerRunningObserver {

    private final CountDownLatch doneSignal;
    private volatile boolean success = true;

    public ConsumerRunningObserver(CountDownLatch doneSignal) {
        this.doneSignal = doneSignal;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public CountDownLatch getDoneSignal() {
        return doneSignal;
    }
}
