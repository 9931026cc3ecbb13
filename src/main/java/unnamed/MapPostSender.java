/*
 * Posts a caller-supplied string map through the settings service and hands back the service's
 * response. invokeSuspend has two states: state 0 sets label and calls postMap, returning the
 * suspension marker if the call suspends, and state 1 checks the resumed result. Unlike the
 * reporters, failures are not caught here.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MapPostSender extends SuspendLambdaBase implements Function2 {

    public int label;

    public final HashMap<String, String> map;

    public MapPostSender(HashMap<String, String> hashMap, Continuation<? super MapPostSender> adContinuation) {
        super(2, (Continuation) adContinuation);
        this.map = hashMap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> adContinuation) {
        // The scope argument is ignored; only the map is copied into the new instance.
        return (Continuation<Unit>) (Continuation) new MapPostSender(this.map, (Continuation) adContinuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped bridge for Function2 that casts and forwards to the typed overload.
        return invoke((AdCoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(AdCoroutineScope adCoroutineScope, Continuation<? super ApiResponse<AdConfig2>> adContinuation) {
        return ((MapPostSender) (Object) create(adCoroutineScope, adContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = SuspendMarkers.getCoroutineSuspended();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // A failed resumption is rethrown to the caller.
                ResultSupport.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultSupport.throwOnFailure(obj);
            this.label = 1;
            obj = AdStatsReporter.INSTANCE.getSettings().postMap(this.map, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The post's response is returned itself, whether it came back at once or on resumption.
        return obj;
    }
}
