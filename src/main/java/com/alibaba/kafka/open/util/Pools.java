/*
 * Builds and hands out thread pools: a shared single-thread scheduler and a shared bounded worker
 * pool, both created at class load, plus factories for new pools. Every pool here uses a
 * NamedThreadFactory that produces numbered daemon threads. Worker pools run a fixed number of
 * threads over a bounded LinkedBlockingQueue, and overflow goes to LoggedRejectedExecutionHandler,
 * which logs and then throws. Worker pools are wrapped by Guava's listeningDecorator so that
 * submissions return ListenableFutures. The two Runnable wrappers differ on failure:
 * LoggedRunnable logs and rethrows, while LoggedAndIgnoreExceptionRunnable also raises a monitor
 * alert and swallows the error.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.util.sunfire.SunFireBiz;
import com.alibaba.kafka.open.util.sunfire.SunFireMonitor;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;

public class Pools {

    private static final Logger logger = OnsLoggerUtil.ONS_REST_LOGGER;

    /**
     * Shared single-thread scheduler; its thread is a daemon, so it does not keep the JVM alive.
     */
    private static final ScheduledExecutorService DEFAULT_SCHEDULE_EXECUTOR = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("kafka-default-schedule-pool"));
    /**
     * Shared worker pool with one thread per available processor and room for 10000 queued tasks.
     */
    private static final ListeningExecutorService DEFAULT_EXECUTOR = initAndGetExecutor("kafka-default-pool", 10000);

    public static ListeningExecutorService defaultExecutor() {
        return DEFAULT_EXECUTOR;
    }

    public static ScheduledExecutorService defaultScheduledExecutorService() {
        return DEFAULT_SCHEDULE_EXECUTOR;
    }

    /**
     * Each call creates a new executor; it is neither cached nor shut down here.
     */
    public static ScheduledExecutorService scheduledExecutorService(String name) {
        return new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(name));
    }

    public static ScheduledExecutorService scheduledExecutorService(String name, int coreSize) {
        return new ScheduledThreadPoolExecutor(coreSize, new NamedThreadFactory(name));
    }

    /**
     * Core and maximum size are equal and keep-alive is zero, so the pool never exceeds the
     * processor count. E.g. with 8 processors and capacity 10000, 8 tasks run, 10000 wait, and the
     * next submit is rejected with an exception.
     */
    public static ListeningExecutorService initAndGetExecutor(String name, int capacity) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors(), 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(capacity), new NamedThreadFactory(name), new LoggedRejectedExecutionHandler());
        return MoreExecutors.listeningDecorator(executor);
    }

    public static ListeningExecutorService initAndGetExecutor(String name, int coreSize, int capacity) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, coreSize, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(capacity), new NamedThreadFactory(name), new LoggedRejectedExecutionHandler());
        return MoreExecutors.listeningDecorator(executor);
    }

    public static ThreadFactory getNamedThreadFactory(String name) {
        return new NamedThreadFactory(name);
    }


    /**
     * One worker thread over a FIFO queue of up to 10000 tasks, so tasks run one at a time in
     * submission order.
     */
    public static ListeningExecutorService newSingleThreadExecutor(String name) {
        return initAndGetExecutor(name, 1, 10000);
    }



    /**
     * Like the default abort policy, it throws RejectedExecutionException, but first logs the task
     * and the pool's size and activity counters.
     */
    static class LoggedRejectedExecutionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            String msg = String
                .format("thread pool is exhausted, task=%s, executor=%s, poolSize=%d, coreSize=%d, activeCount=%d",
                    r.toString(), executor.toString(), executor.getPoolSize(), executor.getCorePoolSize(),
                    executor.getActiveCount());
            logger.warn(msg);
            throw new RejectedExecutionException(msg);
        }
    }

    static class NamedThreadFactory implements ThreadFactory {

        /**
         * Static, so the number counts factories across all names; e.g. if the third factory
         * created is named X, its threads are X3-thread-1, X3-thread-2 and so on.
         */
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger THREAD_NUMBER = new AtomicInteger(1);
        private final String namePrefix;

        NamedThreadFactory(String name) {
            SecurityManager s = System.getSecurityManager();
            // The thread group comes from the SecurityManager when one is installed, otherwise
            // from the thread constructing the factory.
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = name + POOL_NUMBER.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r, namePrefix + THREAD_NUMBER.getAndIncrement(), 0);
            t.setDaemon(true);
            // Resets the priority, which a new thread otherwise inherits from the thread that
            // created it.
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }


    /**
     * Logs any failure and rethrows it, so the executor or future still sees the error.
     */
    public static class LoggedRunnable implements Runnable {

        private Runnable runnable;

        public LoggedRunnable(Runnable runnable
                              ) {
            this.runnable = runnable;
        }


        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable throwable) {
                logger.error("LoggedRunnable error", throwable);
                // Rethrowing a Throwable compiles because the try body throws only unchecked
                // exceptions, which Java's precise rethrow recognises.
                throw throwable;
            }
        }
    }
    /**
     * Wraps the task in a LoggedRunnable, so a failure is logged there, logged again here,
     * reported to SunFireMonitor and then swallowed; a periodic task wrapped this way keeps its
     * schedule after an error.
     */
    public static class LoggedAndIgnoreExceptionRunnable implements Runnable {

        private LoggedRunnable loggedRunnable;

        public LoggedAndIgnoreExceptionRunnable(Runnable runnable
        ) {
            this.loggedRunnable =  new LoggedRunnable(runnable);
        }

        @Override
        public void run() {
            try {
                loggedRunnable.run();
            } catch (Throwable throwable) {
                logger.error("LoggedRunnable error", throwable);
                SunFireMonitor.monitorAndNotify(SunFireBiz.LoggedAndIgnoreExceptionRunnable, SunFireBiz.LoggedException, "LoggedAndIgnoreExceptionRunnable exception");
            }
        }
    }
}
