/*
 * Lazily creates one shared executor object whose constructor builds a thread pool, a network pool
 * and a scheduled pool from ExecutorFactory into static fields. execute passes tasks to the thread
 * pool alone.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskExecutor
{
    private static volatile TaskExecutor instance;
    private static volatile ScheduledExecutorService scheduledPool;
    private static volatile ThreadPoolExecutor threadPool;
    private static final ConcurrentHashMap<String, Task> taskMap = new ConcurrentHashMap<String, Task>();
    private static final ConcurrentHashMap<String, Task> pendingMap = new ConcurrentHashMap<String, Task>();
    private static volatile ThreadPoolExecutor networkPool;



    private TaskExecutor()
    {
        threadPool = ExecutorFactory.createThreadPool();
        networkPool = ExecutorFactory.createNetworkPool();
        scheduledPool = ExecutorFactory.createScheduledPool();
    }

    /** 单例获取 */
    public static TaskExecutor getInstance()
    {
        // Double-checked locking: the volatile instance field makes other threads see a fully
        // built object after the unsynchronized first check.
        if (instance == null)
        {
            synchronized (TaskExecutor.class)
            {
                if (instance == null)
                    instance = new TaskExecutor();
            }
        }

        return instance;
    }

    /** 提交任务到线程池 */
    public void execute(Task task)
    {
        if( null == task)
        	throw new IllegalArgumentException("param is not be null");

        // If the thread pool is null, the task is dropped without error.
        if(null == threadPool)
            return;

        threadPool.execute(task);
    }


}
