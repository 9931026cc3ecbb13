/*
 * A coroutine body that asks SdkManager for the value stored under key and tells the callback
 * whether any value came back. It is a two-state machine. State 0 starts the query and may
 * suspend. State 1 resumes with the query's result. Both paths end by passing a boxed Boolean to
 * onSuccess.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginCheckTask extends LambdaCoroutine implements Function2<uAdMVblpG, Continuation<? super Unit>, Object> {
    public int label;
    public final String key;
    public final ResultCallback<Boolean> callback;

    public LoginCheckTask(String str, ResultCallback<Boolean> resultCallback, Continuation<? super LoginCheckTask> continuation) {
        super(2, (Continuation) continuation);
        this.key = str;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a fresh instance carrying the same key and callback, so its label starts
        // at 0.
        return (Continuation<Unit>) (Continuation) new LoginCheckTask(this.key, this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(uAdMVblpG coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoginCheckTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils2.throwOnFailure(result);
                SdkManager sdkManager = SdkManager.INSTANCE;
                String str = this.key;
                // The label must be 1 before the call. If queryValue suspends, the resumed
                // invokeSuspend then enters case 1 instead of running the query a second time.
                this.label = 1;
                Object queryValue = sdkManager.queryValue(str, this);
                if (queryValue == coroutine_suspended) {
                    return coroutine_suspended;
                }
                result = queryValue;
                break;
            case 1:
                ResultUtils2.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(DUSiG.ycJ(new byte[]{},
                        new byte[]{}));
        }
        // Only a null result gives false, for example when SdkManager has no SdkCore yet. Any
        // response object gives true, whatever data it holds.
        this.callback.onSuccess(BooleanBoxer.box(result != null));
        return Unit.INSTANCE;
    }
}
