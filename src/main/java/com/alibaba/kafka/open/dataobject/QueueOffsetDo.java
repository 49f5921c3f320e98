package com.alibaba.kafka.open.dataobject;

import java.io.Serializable;

/**
 * One queue's offset range in a message query, with the number of messages before it.
 */
public class QueueOffsetDo implements Serializable {
    private long beginOffset;

    private long endOffset;

    private long count;

    /**
     * The messages of the queues before this one, where this queue's messages start.
     */
    private long runningTotal;

    public QueueOffsetDo(long beginOffset, long endOffset, long count, long runningTotal) {
        this.beginOffset = beginOffset;
        this.endOffset = endOffset;
        this.count = count;
        this.runningTotal = runningTotal;
    }

    public long getBeginOffset() {
        return beginOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getCount() {
        return count;
    }

    public long getRunningTotal() {
        return runningTotal;
    }
}
