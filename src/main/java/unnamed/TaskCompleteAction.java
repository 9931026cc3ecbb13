package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TaskCompleteAction extends LambdaCoroutine implements Function2<uAdMVblpG, Continuation2<? super Unit>, Object> {
    public int label;

    public TaskCompleteAction(Continuation2<? super TaskCompleteAction> continuation) {
        super(2, (Continuation2) continuation);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new TaskCompleteAction((Continuation2) continuation);
    }

    @Override
    public final Object invoke(uAdMVblpG coroutineScope, Continuation2<? super Unit> continuation) {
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
