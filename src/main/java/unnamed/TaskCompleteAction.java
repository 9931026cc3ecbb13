package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TaskCompleteAction extends LambdaCoroutine implements Function2<uAdMVblpG, Continuation<? super Unit>, Object> {
    public int label;

    public TaskCompleteAction(Continuation<? super TaskCompleteAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TaskCompleteAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(uAdMVblpG coroutineScope, Continuation<? super Unit> continuation) {
        return ((TaskCompleteAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultUtils2.throwOnFailure(obj);
        TaskListener taskCallback = TaskQueue.getTaskCallback();
        if (taskCallback != null) {
            taskCallback.taskComplete();
        }
        return Unit.INSTANCE;
    }
}
