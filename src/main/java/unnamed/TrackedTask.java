package unnamed;

/**
 * {@link TrackingThreadPoolExecutor} 记录运行状态的任务
 */
public interface TrackedTask extends Runnable {
}
