/*
 * Suspend lambda that TaskQueue launches once its queue is empty. It has no suspension point, so
 * it runs in a single step and calls taskComplete on the current TaskListener if one is set.
 * create builds a fresh instance for each run, and invoke starts that instance with Unit as its
 * input.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TaskCompleteAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Coroutine state index; only state 0 exists because the body never suspends.
     */
    public int label;

    public TaskCompleteAction(Continuation<? super TaskCompleteAction> continuation) {
        // Arity 2 matches Function2: a scope plus the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TaskCompleteAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TaskCompleteAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A nonzero label would mean the body is being resumed after it already ran, which this
        // one-step state machine rejects.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Rethrows if the incoming result holds a failure, before the body runs.
        ResultKt.throwOnFailure(obj);
        // The listener is read when the coroutine runs, not when it is launched, so a listener set
        // by a later enqueue is the one notified.
        TaskListener taskCallback = TaskQueue.getTaskCallback();
        if (taskCallback != null) {
            taskCallback.taskComplete();
        }
        return Unit.INSTANCE;
    }
}
