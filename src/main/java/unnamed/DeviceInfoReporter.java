/*
 * Sends a device information report as a coroutine body, built the same way as the other
 * reporters: create binds a copy holding the extra value to the scope, and invokeSuspend switches
 * on label. State 0 puts the device id, a required preference value, the device model, the extra
 * value and one fixed entry into a map, logs, and posts it through the settings service. State 1
 * handles the resumed result, and failures of the post are wrapped and dropped.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DeviceInfoReporter extends SuspendLambdaBase implements Function2<AdCoroutineScope, Continuation<? super Unit>, Object> {

    public Object scope;

    /**
     * 0 means the map has not been sent yet, 1 means the post suspended; other values throw.
     */
    public int label;

    /**
     * Caller-supplied value copied unchanged into the payload.
     */
    public final String extra;

    public DeviceInfoReporter(String extra2, Continuation<? super DeviceInfoReporter> adContinuation) {
        super(2, (Continuation) adContinuation);
        this.extra = extra2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> adContinuation) {
        DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter(this.extra, (Continuation) adContinuation);
        deviceInfoReporter.scope = obj;
        return (Continuation<Unit>) (Continuation) deviceInfoReporter;
    }

    @Override
    public final Object invoke(AdCoroutineScope adCoroutineScope, Continuation<? super Unit> adContinuation) {
        return ((DeviceInfoReporter) (Object) create(adCoroutineScope, adContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = SuspendMarkers.getCoroutineSuspended();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // resumed with the outcome of the suspended request
            try {
                // A failed resumption is rethrown here only to be caught and wrapped just below.
                ResultSupport.throwOnFailure(obj);
                Result2.box((ApiResponse) obj);
            } catch (Throwable th) {
                Result2.Companion companion2 = Result2.companion;
                Result2.box(ResultSupport.createFailure(th));
            }
        } else {
            ResultSupport.throwOnFailure(obj);
            AdCoroutineScope adCoroutineScope = (AdCoroutineScope) this.scope;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigAccessor.getDeviceId());
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            // When this preference value is null, NullPointerException is thrown before anything
            // is sent.
            Object obj3 = PreferenceStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj3 != null) {
                hashMap.put(str, (String) obj3);
                String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String str3 = Build.MODEL;
                // Fails early if the platform reports no model string, so the map never holds a
                // null model.
                Intrinsics.checkNotNull(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashMap.put(str2, str3);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extra);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogKt.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    Result2.Companion companion = Result2.companion;
                    // Set before posting so a suspended call resumes into the state 1 branch.
                    this.label = 1;
                    obj = AdStatsReporter.INSTANCE.getSettings().postDeviceInfo(hashMap, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    Result2.box((ApiResponse) obj);
                } catch (Throwable th) {
                    Result2.Companion companion2 = Result2.companion;
                    Result2.box(ResultSupport.createFailure(th));
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return Unit.INSTANCE;
    }
}
