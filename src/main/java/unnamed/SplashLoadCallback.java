/*
 * TTAdSdk load listener that turns one splash request into a single continuation result. Each
 * terminal callback resumes cont: render success resumes with the ad unless hasConsent() refuses
 * it, while render failure and load failure resume with null. Before resuming, each one forwards
 * to the optional SplashAdCallback and reports to AdStatsReporter. Load success only reports
 * bidding, because the ad is delivered once rendering succeeds.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    public final SplashAdCallback callback;
    public final Continuation<CSJSplashAd> cont;
    public final String requestId;
    public final String slotId;

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
        // Bidding data is reported here, but the continuation waits for the render result.
        if (splashAd != null) {
            AdStatsReporter.INSTANCE.reportBidding(splashAd, slotId, requestId);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        Intrinsics.checkNotNullParameter(splashAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashAdCallback listener = callback;
        if (listener != null) {
            // A render failure reaches the caller's callback as a load failure, so
            // RetryingSplashListener treats it like any failed load.
            listener.onSplashLoadFail(error);
        }
        cont.resumeWith(Result2.of(null));
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
        Intrinsics.checkNotNullParameter(splashAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashAdCallback listener = callback;
        if (listener != null) {
            // A successful render reaches the caller's callback as onSplashLoadSuccess, since that
            // is the point where the ad becomes usable.
            listener.onSplashLoadSuccess(splashAd);
        }
        if (!AdManager2.INSTANCE.hasConsent()) {
            MediationAdEcpmInfo bestEcpm = splashAd.getMediationManager().getBestEcpm();
            if (bestEcpm != null) {
                String ecpm = bestEcpm.getEcpm();
                float ecpmValue;
                if (ecpm != null) {
                    Intrinsics.checkNotNull(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing or unparseable eCPM counts as 0, and the value is truncated to int
                    // for the report, so "8.9" is reported as 8.
                    Float parsed = NumberParsing.toFloatOrNull(ecpm);
                    if (parsed != null) {
                        ecpmValue = parsed;
                    } else {
                        ecpmValue = 0.0f;
                    }
                } else {
                    ecpmValue = 0.0f;
                }
                String sdkName = bestEcpm.getSdkName();
                // Status 1 marks a successful fill, and a missing SDK name is reported as an empty
                // string.
                AdStatsReporter.INSTANCE.reportInstall(requestId, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName == null ? "" : sdkName, slotId, (int) ecpmValue);
            }
            Continuation<CSJSplashAd> continuation = cont;
            Result2.Companion resultCompanion = Result2.companion;
            continuation.resumeWith(Result2.of(splashAd));
            return;
        }
        SplashAdCallback failListener = callback;
        if (failListener != null) {
            // When hasConsent() is true, even a rendered ad is refused: the callback sees a load
            // failure with a null error and the caller gets null.
            failListener.onSplashLoadFail(null);
        }
        Continuation<CSJSplashAd> failContinuation = cont;
        Result2.Companion failCompanion = Result2.companion;
        failContinuation.resumeWith(Result2.of(null));
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        SplashAdCallback listener = callback;
        if (listener != null) {
            listener.onSplashLoadFail(error);
        }
        // Status -1 carries the SDK error code as text and an eCPM of 0.
        AdStatsReporter.INSTANCE.reportInstall(this.requestId, -1, String.valueOf(error.getCode()), StringDecoder.decode(new byte[]{}, new byte[]{}), this.slotId, 0);
        Continuation<CSJSplashAd> continuation = cont;
        Result2.Companion resultCompanion = Result2.companion;
        continuation.resumeWith(Result2.of(null));
    }

    public SplashLoadCallback(SplashAdCallback callback, Continuation<? super CSJSplashAd> continuation, String requestId, String slotId) {
        this.callback = callback;
        // The continuation is narrowed to the concrete ad type so it can be resumed with the ad or
        // null.
        this.cont = (Continuation<CSJSplashAd>) continuation;
        this.requestId = requestId;
        this.slotId = slotId;
    }
}
