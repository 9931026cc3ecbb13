/*
 * Thread pool that records which TrackedTask runnables are executing right now. beforeExecute adds
 * a task on its worker thread, and afterExecute removes it when it ends. Only runnables passed as
 * TrackedTask are seen, because submit wraps tasks in a FutureTask.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class TrackingThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Used as a concurrent set, with every value true; worker threads add and remove while other
     * threads read.
     */
    private final Map<TrackedTask, Boolean> runningTasks = new ConcurrentHashMap<>();

    public TrackingThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
                                      long keepAliveTime, TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        if (r instanceof TrackedTask) {
            // afterExecute runs even when the task throws, so failed tasks are removed too.
            runningTasks.remove(r);
        }
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        if (r instanceof TrackedTask) {
            runningTasks.put((TrackedTask) r, true);
        }
    }

    public Set<TrackedTask> getRunningTasks() {
        // Returns a copy, which can already be stale when the caller reads it.
        return new HashSet<>(runningTasks.keySet());
    }
}
