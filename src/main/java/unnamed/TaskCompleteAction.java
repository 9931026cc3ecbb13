package unnamed;

import kotlin.jvm.functions.Function2;

public final class TaskCompleteAction extends LambdaCoroutine implements Function2<uAdMVblpG, Continuation2<? super KI8KwNkoe4>, Object> {
    public int label;

    public TaskCompleteAction(Continuation2<? super TaskCompleteAction> continuation) {
        super(2, (Continuation2) continuation);
    }

    @Override
    public final Continuation2<KI8KwNkoe4> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<KI8KwNkoe4>) (Continuation2) new TaskCompleteAction((Continuation2) continuation);
    }

    @Override
    public final Object invoke(uAdMVblpG coroutineScope, Continuation2<? super KI8KwNkoe4> continuation) {
        return ((TaskCompleteAction) (Object) create(coroutineScope, continuation)).invokeSuspend(KI8KwNkoe4.ycJ);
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
        return KI8KwNkoe4.ycJ;
    }
}
