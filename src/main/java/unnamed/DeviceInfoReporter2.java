/*
 * Fetches an ad configuration from a server and saves its values locally, as a suspendable
 * coroutine body. On its first run it reads a stored string and stops at once if that string is
 * empty. Otherwise it builds a request map from the device id, stored values, the device model and
 * SdkManager state, and runs AdConfigRequest with it on another dispatcher. When the response
 * arrives it copies eleven integer settings into PrefsStore and logs them. It asks AdStatsReporter
 * to refresh only when the low-splash filter value is zero; exceptions are logged and then
 * dropped.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Runs as a two-step state machine that the coroutine machinery calls again through invokeSuspend
 * after a suspension; $refresh is fixed at construction and only reaches launchRefresh.
 */
public final class DeviceInfoReporter2 extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 means the request has not been sent yet, 1 means it is resuming with the request result;
     * any other value throws IllegalStateException.
     */
    public int label;
    public final boolean $refresh;

    public DeviceInfoReporter2(boolean z, Continuation<? super DeviceInfoReporter2> continuation) {
        super(2, (Continuation) continuation);
        this.$refresh = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same refresh flag, so each invocation starts with its own
        // label at 0 instead of sharing this one's state.
        return (Continuation<Unit>) (Continuation) new DeviceInfoReporter2(this.$refresh, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts a fresh run: invokeSuspend gets Unit as its first input because there is no
        // earlier result yet.
        return ((DeviceInfoReporter2) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSuspendKt.getCoroutineSuspended();
        Object obj2;
        switch (this.label) {
            case 0:
                ResultUtils2.throwOnFailure(obj);
                // A null value throws the NullPointerException in the outer else branch; an empty
                // string, which is also the default, returns before any request is built.
                Object decodeString = PrefsStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (decodeString != null) {
                    String str = (String) decodeString;
                    if (Intrinsics.areEqual(str, "")) {
                        return Unit.INSTANCE;
                    }
                    // Filled anew on every run; the keys come from decoded constants, and a
                    // repeated key would overwrite the earlier value.
                    HashMap<String, String> map = new HashMap<>();
                    String decodeToString = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String deviceId = ConfigAccessor.getDeviceId();
                    // Throws if the device id is null, and that exception is not caught here.
                    Intrinsics.checkNotNullExpressionValue(deviceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    map.put(decodeToString, deviceId);
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    String decodeToString2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A null result here throws the NullPointerException in the inner else branch,
                    // before any network work starts.
                    Object obj3 = PrefsStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (obj3 != null) {
                        map.put(decodeToString2, (String) obj3);
                        String decodeToString3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String str2 = Build.MODEL;
                        Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        map.put(decodeToString3, str2);
                        String decodeToString4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        SdkManager sdkManager = SdkManager.INSTANCE;
                        // Session time and status are sent as their String.valueOf text, for
                        // example 1200 becomes "1200".
                        map.put(decodeToString4, String.valueOf(sdkManager.getSessionTime()));
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(sdkManager.getStatus()));
                        try {
                            // Set before the call so that a later resumption enters case 1; if it
                            // were set afterwards, resuming would run case 0 again and send the
                            // request a second time.
                            this.label = 1;
                            // Returns the suspension marker when the request has not finished yet;
                            // otherwise obj2 holds the response at once and control falls through
                            // to the processing below.
                            obj2 = CoroutineBuilders.withContext(Dispatchers.fCfwz(), new AdConfigRequest(map, null), this);
                            if (obj2 == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            // Only exceptions thrown while starting the request land here; they
                            // are logged and the run ends without storing anything.
                            Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return Unit.INSTANCE;
                        }
                        break;
                    } else {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            case 1:
                try {
                    // On resumption obj carries the request outcome, and a failed outcome is
                    // rethrown here so that it is logged rather than processed.
                    ResultUtils2.throwOnFailure(obj);
                } catch (Exception e) {
                    Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return Unit.INSTANCE;
                }
                obj2 = obj;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            // A wrong response type throws ClassCastException, which the catch at the end turns
            // into a log entry.
            ApiResponse apiResponse = (ApiResponse) obj2;
            AdConfig2 adConfig22 = (AdConfig2) apiResponse.getData();
            // With null data nothing is stored and no refresh starts.
            if (adConfig22 != null) {
                boolean z = this.$refresh;
                int isCpmComplete = adConfig22.isCpmComplete();
                int getActivatePlan = adConfig22.getActivatePlan();
                int delayActivateCpm = adConfig22.getDelayActivateCpm();
                int lowSplashCpmFilter = adConfig22.getLowSplashCpmFilter();
                int topAdCount = ((AdConfig2) apiResponse.getData()).getTopAdCount();
                int adValueCount = ((AdConfig2) apiResponse.getData()).getAdValueCount();
                int splashCpmValue = ((AdConfig2) apiResponse.getData()).getSplashCpmValue();
                int insertCpmValue = ((AdConfig2) apiResponse.getData()).getInsertCpmValue();
                int videoCpmValue = ((AdConfig2) apiResponse.getData()).getVideoCpmValue();
                int feedCpmValue = ((AdConfig2) apiResponse.getData()).getFeedCpmValue();
                int isVipMode = ((AdConfig2) apiResponse.getData()).getIsVipMode();
                ((AdConfig2) apiResponse.getData()).getVipModeHotSplashSeconds();
                // Each setting is boxed and stored under its own key, in the same order the log
                // line below prints them.
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(isCpmComplete));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(getActivatePlan));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(delayActivateCpm));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(lowSplashCpmFilter));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(topAdCount));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(adValueCount));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(splashCpmValue));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(insertCpmValue));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(videoCpmValue));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(feedCpmValue));
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boxing.boxInt(isVipMode));
                Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + isCpmComplete + StringDecoder.decode(new byte[]{}, new byte[]{}) + getActivatePlan + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayActivateCpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowSplashCpmFilter + StringDecoder.decode(new byte[]{}, new byte[]{}) + topAdCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + adValueCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashCpmValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + insertCpmValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoCpmValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + feedCpmValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVipMode);
                // For example, a filter value of 0 calls launchRefresh($refresh), while 1 leaves
                // the refresh alone.
                if (lowSplashCpmFilter == 0) {
                    AdStatsReporter.INSTANCE.launchRefresh(z);
                }
            }
        } catch (Exception e) {
            // Covers casts, getters and PrefsStore writes alike, so a failure part-way leaves any
            // values already stored in place.
            Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
