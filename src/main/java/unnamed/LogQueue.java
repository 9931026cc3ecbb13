/*
 * Runs submitted log tasks one at a time on a single named worker with a bounded queue of 500.
 * Tasks rejected because that queue is full go to an overflow queue capped near 200, and a
 * scheduler thread moves one overflow task back to the executor each second. One instance is built
 * at class load and returned by getInstance.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LogQueue {

    private static LogQueue instance = new LogQueue();
    private final ThreadPoolExecutor executor;
    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<Runnable>();

    /**
     * hold the reference about the runnable, which got cancelled when queue has full,
     * then will drained from Queue
     */
    private final  RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // When the overflow already holds 200 tasks, the oldest is dropped before the new one
            // is added.
            if (pendingTasks.size() >= 200) {
               pendingTasks.poll();
            }
            pendingTasks.offer(r);
        }
    };

    private final ScheduledExecutorService scheduler =
            Executors.newScheduledThreadPool(1);
    private final Runnable drainTask;
    protected final ScheduledFuture<?> drainFuture;

    private LogQueue() {

        // One core and one maximum thread mean tasks run in submission order; the 5000 ms
        // keep-alive does not retire the core thread unless core timeout is enabled.
        executor = new ThreadPoolExecutor(
                1,
                1,
                5000,
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(500),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, "oss-android-log-thread");
                    }
                },
                rejectionHandler);

        drainTask = new Runnable() {
            @Override
            public void run() {
                if (hasPendingTasks()) {
                    // Re-submission goes through the same executor, so if its queue is still full
                    // the task returns through the rejection handler to the overflow tail.
                    executor.execute(pendingTasks.poll());
                }

            }
        };

        // Starts at once and repeats every 1000 ms; at most one overflow task is moved per tick.
        drainFuture = scheduler.scheduleAtFixedRate(
                drainTask, 0, 1000, TimeUnit.MILLISECONDS);
    }

    public static LogQueue getInstance() {
        // instance is set at class load, so this branch runs only if the field is later set to
        // null.
        if (instance == null) {
            instance =  new LogQueue();
        }

        return instance;
    }

    private boolean hasPendingTasks() {
        return ! pendingTasks.isEmpty();
    }

    public void submit(Runnable logTask) {
        if (logTask != null) {
            executor.execute(logTask);
        }
    }

}
