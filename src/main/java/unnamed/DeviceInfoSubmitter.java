/*
 * Sends a given map to the settings service's postData as a coroutine body, suspending until the
 * call finishes. Success and failure are both wrapped with Result2.of and not passed on, so
 * callers always see Unit, except when the body suspends or its state is invalid.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeviceInfoSubmitter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The request body, captured at construction and reused by create.
     */
    public final HashMap<String, String> $map;
    /**
     * Holds the scope passed to create.
     */
    public Object L$0;
    public int label;

    public DeviceInfoSubmitter(HashMap<String, String> hashMap, Continuation<? super DeviceInfoSubmitter> continuation) {
        super(2, (Continuation) continuation);
        this.$map = hashMap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeviceInfoSubmitter submitter = new DeviceInfoSubmitter(this.$map, (Continuation) continuation);
        submitter.L$0 = obj;
        return (Continuation<Unit>) (Continuation) submitter;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeviceInfoSubmitter) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSuspendKt.getCoroutineSuspended();
        int i = this.label;
        if (i == 0) {
            ResultUtils2.throwOnFailure(obj);
            HashMap<String, String> hashMap = this.$map;
            try {
                Result2.Companion companion = Result2.Companion;
                // Set before the call so that resumption skips the request and goes straight to
                // checking the result.
                this.label = 1;
                obj = AdStatsReporter.INSTANCE.getSettings().postData(hashMap, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Throwable th) {
                Result2.Companion companion = Result2.Companion;
                // A synchronous failure is wrapped as a Result2 failure and the run ends with
                // Unit.
                Result2.of(ResultUtils2.createFailure(th));
                return Unit.INSTANCE;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            if (i == 1) {
                // Only a resumed run has a possibly failed outcome in obj; a direct return was
                // already a plain value.
                ResultUtils2.throwOnFailure(obj);
            }
            Result2.of((ApiResponse) obj);
        } catch (Throwable th) {
            Result2.Companion companion = Result2.Companion;
            Result2.of(ResultUtils2.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
