package unnamed;

/**
 * {@link TaskController} 报告的任务状态
 */
public class TaskInfo {
}
