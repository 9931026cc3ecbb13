package unnamed;

/**
 * Job 状态持有者接口
 */
public interface JobStateHolder {

    /**
     * 设置状态值
     */
    void setStatus(int status);

    /**
     * 获取状态值
     */
    int getStatus();

    /**
     * 设置关联的 Job 对象
     */
    void setJob(JobEntry<?> job);

    /**
     * 获取关联的 Job 对象
     */
    JobEntry<?> getJob();
}
