package unnamed;

public interface TaskListener {
    void task(TaskType taskType);
    void taskComplete();
}
