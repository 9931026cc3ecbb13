/*
 * Builds TaskExecutor's three pools. Each call makes a new pool, which its caller keeps and shuts
 * down.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * {@link TaskExecutor} 的线程池：普通任务、网络任务、定时任务
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    /** 普通任务：每个 CPU 核一个线程 */
    public static ThreadPoolExecutor createThreadPool() {
        int cores = Runtime.getRuntime().availableProcessors();
        // Core size equals maximum size and the queue is unbounded, so the pool never grows. On 8
        // cores the ninth task waits in the queue. The network pool has the same shape with 16
        // threads.
        return new ThreadPoolExecutor(cores, cores, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    /** 网络任务：等待 I/O 居多，线程多一些 */
    public static ThreadPoolExecutor createNetworkPool() {
        int threads = Runtime.getRuntime().availableProcessors() * 2;
        return new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public static ScheduledExecutorService createScheduledPool() {
        return Executors.newScheduledThreadPool(1);
    }
}
