/*
 * Runs BaseTask jobs one at a time on a single shared background thread, in the order execute
 * receives them.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 按提交顺序在一个后台线程上执行任务 */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    public static void execute(BaseTask task) {
        EXECUTOR.execute(task);
    }
}
