/*
 * Zero-argument callback that, when invoked, logs and then tells TaskQueue that its task has
 * finished for its activity. It returns Unit, as a Kotlin function must.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StartTaskAction extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final TaskType taskType;

    public StartTaskAction(FragmentActivity fragmentActivity, TaskType type) {
        super(0);
        this.activity = fragmentActivity;
        this.taskType = type;
    }

    @Override
    public Object invoke() {
        launchTask();
        return Unit.INSTANCE;
    }

    public final void launchTask() {
        ErrorReporter.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // finishTask advances the queue only when this task is at its head; otherwise the call
        // only logs.
        TaskQueue.INSTANCE.finishTask(this.activity, this.taskType);
    }
}
