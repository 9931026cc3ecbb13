/*
 * Listener placed on a loaded splash ad by BannerAdManager.setListener. It forwards every event to
 * the wrapped callback, and on show it first reports the ad's eCPM. The reports go to
 * AdStatsReporter, keyed by the slot and request id of the fetch that produced the ad.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import kotlin.jvm.internal.Intrinsics;

public final class EcpmTrackingSplashListener implements SplashAdCallback {
    public final SplashAdCallback callback;
    public final SplashAdCallback delegate;
    public final String requestId;
    public final CSJSplashAd splashAd;
    public final String slotId;

    public EcpmTrackingSplashListener(SplashAdCallback callback, CSJSplashAd splashAd, String slotId, String requestId) {
        // delegate and callback hold the same argument, so every event, including show, reaches
        // the same listener.
        this.delegate = callback;
        this.splashAd = splashAd;
        this.slotId = slotId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        this.callback.onSplashLoadFail(error);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        this.callback.onSplashRenderFail(ad, error);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        this.callback.onSplashRenderSuccess(ad);
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        this.callback.onSplashLoadSuccess(ad);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        // Reads the show eCPM from the ad captured at construction, not from the argument; without
        // eCPM info, only the delegate is notified.
        MediationAdEcpmInfo showEcpm = splashAd.getMediationManager().getShowEcpm();
        if (showEcpm != null) {
            String ecpm = showEcpm.getEcpm();
            Intrinsics.checkNotNull(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The eCPM string is parsed as a float and truncated toward zero, so "12.7" gives 12.
            // A non-numeric string makes Float.parseFloat throw NumberFormatException before the
            // delegate is called.
            int ecpmValue = (int) Float.parseFloat(ecpm);
            // Default 0 means a missing entry counts as 0. For example, a stored 30 plus this
            // ecpmValue of 12 gives a total of 12 + 30 = 42 for reportSlotResult.
            Object stored = PrefsStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (stored != null) {
                int total = ((Integer) stored).intValue() + ecpmValue;
                AdStatsReporter reporter = AdStatsReporter.INSTANCE;
                String sdkName = showEcpm.getSdkName();
                Intrinsics.checkNotNull(sdkName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                reporter.reportSlotResult(sdkName, this.slotId, ecpmValue, total);
                String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                String sdkNameForInstall = showEcpm.getSdkName();
                Intrinsics.checkNotNull(sdkNameForInstall, StringDecoder.decode(new byte[]{}, new byte[]{}));
                reporter.reportInstall(this.requestId, 2, decoded, sdkNameForInstall, this.slotId, ecpmValue);
                reporter.reportEvent(this.requestId);
            } else {
                // A null from PrefsStore.get ends the show handling with an exception, and the
                // delegate is not notified.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The delegate hears about the show only after all reports have gone out.
        this.delegate.onSplashAdShow(ad);
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        this.callback.onSplashAdClick(ad);
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        this.callback.onSplashAdClose(ad, closeType);
    }
}
