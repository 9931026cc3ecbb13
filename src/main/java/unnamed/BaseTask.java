package unnamed;

/** 由 TaskRunner 在后台线程执行的任务；子类覆盖 run() */
public class BaseTask implements Runnable {
    @Override
    public void run() {
    }
}
