/*
 * Runs a list of startup tasks one at a time for an activity, with all state held in static
 * fields. enqueue replaces the queue contents, the listener and the ad host. runNextTask looks at
 * the head and either routes it through startTask or hands it to the listener. finishTask removes
 * the head only when the finished task matches it, then runs the next one. Once the queue is
 * empty, a coroutine on the main scope calls the listener's taskComplete.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 任务队列
 */
public final class TaskQueue {

    public static final TaskQueue INSTANCE = new TaskQueue();

    /**
     * Queued tasks, head first; the head is the running task and only finishTask removes it.
     */
    public static final ConcurrentLinkedQueue<TaskType> pendingTasks = new ConcurrentLinkedQueue<>();

    /**
     * Set by enqueue; receives each task not handled by startTask, plus the final taskComplete.
     */
    public static TaskListener taskCallback;
    public static final TaskListener getTaskCallback() {
        return taskCallback;
    }

    /**
     * The activity passed to enqueue, cast there to AdHost, so enqueue throws ClassCastException
     * for an activity that is not an AdHost.
     */
    public static AdHost consentDialog;
    // When the SDK is ready the ad is shown first and the task finishes afterwards
    public final void startTask(FragmentActivity activity, TaskType task) {
        boolean isInitialized = AdInitializer.isFullyInitialized();
        if (isInitialized) {
            AdHost dialog = consentDialog;
            if (dialog != null) {
                // StartTaskAction is passed as the callback; invoking it finishes this task and
                // advances the queue.
                AdHost.Companion.showInterstitial(dialog, false, null, null, null, new StartTaskAction(activity, task), false);
            }
        } else {
            // When the ad SDK is not fully initialized, the task is finished at once so the queue
            // keeps moving.
            ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            // finishTask then runs the next task in the same call stack, so consecutive tasks
            // taking this branch nest their calls.
            finishTask(activity, task);
        }
    }

    /**
     * The main scope is created on the first getScope call.
     */
    public static final Lazy scope$delegate = LazyKt.lazy(CoroutineScopeProvider.INSTANCE);

    public final void enqueue(FragmentActivity activity, List<? extends TaskType> tasks, TaskListener taskCallback) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNull(tasks, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNull(taskCallback, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Clearing first makes a second enqueue discard any tasks left from an earlier run.
        pendingTasks.clear();
        TaskQueue.taskCallback = taskCallback;
        consentDialog = (AdHost) activity;
        // Collects the task names, each followed by a space, for the log line below; for example,
        // [AD_BLOCK, AGREEMENT_EXTRA] gives "AD_BLOCK AGREEMENT_EXTRA ".
        StringBuffer buffer = new StringBuffer();
        int index = 0;
        for (Object element : tasks) {
            int nextIndex = index + 1;
            // Throws if the element count wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TaskType task = (TaskType) element;
            buffer.append(task.name() + ' ');
            pendingTasks.offer(task);
            index = nextIndex;
        }
        ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + buffer);
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) scope$delegate.getValue();
    }

    public final void runNextTask(FragmentActivity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // peek, not poll: the head stays queued until finishTask confirms it, so calling
        // runNextTask twice dispatches the same task twice.
        TaskType task = pendingTasks.peek();
        ConcurrentLinkedQueue<TaskType> queue = pendingTasks;
        StringBuffer remaining = new StringBuffer();
        Iterator<TaskType> iterator = queue.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TaskType taskType = (TaskType) element;
            remaining.append(taskType.name() + ' ');
            index = nextIndex;
        }
        // An empty queue means every task has finished; the listener is then notified from a
        // coroutine on the main scope, not directly on the calling thread.
        if (task == null) {
            ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCompleteAction(null));
            return;
        }
        ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(task.name()));

        // These three types go through startTask; any other type goes to the listener, and the
        // queue moves on only when finishTask is later called with that same type.
        switch (task) {
            case AD_BLOCK:
            case TOUCH_GUIDE_EXTRA:
            case AGREEMENT_EXTRA:
                startTask(activity, task);
                break;
            default:
                TaskListener taskCallback = TaskQueue.taskCallback;
                if (taskCallback != null) {
                    taskCallback.task(task);
                }
                break;

        }
    }

    public final void finishTask(FragmentActivity activity, TaskType task) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNull(task, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Only the head can be finished; with an empty queue the call does nothing.
        TaskType pending = TaskQueue.pendingTasks.peek();
        if (pending == null) {
            return;
        }
        ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + task.name() + StringDecoder.decode(new byte[] {}, new byte[] {}));
        ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + pending.name());
        // Identity comparison suffices for enum constants. A mismatch, for example finishing
        // AD_BLOCK while AGREEMENT_EXTRA is at the head, is logged and then ignored.
        if (pending == task) {
            // Polling before runNextTask lets its peek see the following task; after the last task
            // is polled, runNextTask finds the queue empty and launches taskComplete.
            pendingTasks.poll();
            runNextTask(activity);
        }
    }
}
