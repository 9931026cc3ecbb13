package unnamed;

/**
 * 等待 {@link TaskCallback} 就绪后交给它执行的任务
 */
public interface PendingTask {
}
