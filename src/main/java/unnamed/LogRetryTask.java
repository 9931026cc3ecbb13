/*
 * Coroutine body that suspends for 1000 ms and then offers 1 on SessionUploader.retryChannel. The
 * label field records how far the body has run, so that a resumption continues after the delay.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 延迟一秒后向重试通道发送信号
 */
public final class LogRetryTask extends LambdaCoroutine implements Function2 {
    public int label;

    public LogRetryTask(Continuation<? super LogRetryTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run. Label 1 is set before delay is called, so a resumption enters
        // case 1. If delay finishes without suspending, the break goes straight on to the offer.
        switch (this.label) {
            case 0:
                ResultUtils2.throwOnFailure($result);
                this.label = 1;
                if (DelayHelper.delay(1000L, this) != coroutine_suspended) {
                    break;
                }
                return coroutine_suspended;
            case 1:
                ResultUtils2.throwOnFailure($result);
                break;
            default:
                // Any other label is an invalid state and throws IllegalStateException.
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        SendChannel2<Integer> retryChannel = SessionUploader.retryChannel;
        // The return value of offer is ignored; the task completes with Unit either way.
        retryChannel.offer(1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogRetryTask((Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance and starts it at label 0, passing Unit as the
        // initial result.
        return new LogRetryTask((Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
