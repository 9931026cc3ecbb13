package unnamed;

/**
 * 交给 {@link TaskExecutor} 线程池执行的任务
 */
public interface Task extends Runnable {
}
