/*
 * Listener used by loadWithRetry's RetryLoad coroutine that keeps the splash chain going. Close,
 * render failure and load failure each call manager.loadWithRetry again, either directly or
 * through the main handler. Show clears the static isShowing flag so the 3 s watchdog stands down,
 * then notifies the caller. The shared DoneFlag stops a closed ad from restarting the chain twice.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RetryingSplashListener implements SplashAdCallback {
    public final FragmentActivity activity;
    public final int attempt;
    public final ViewGroup container;
    public final DoneFlag flag;
    public final BannerAdManager manager;
    public final Function0<Unit> onFinished;
    public final Function0<Unit> onShown;

    /**
     * Only the first close for this ad continues the chain. The container is emptied only while
     * budget remains, so when the limit is reached the last ad's views stay. The flag is set
     * either way.
     */
    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!flag.finished) {
            if (BannerAdManager.getRetryCount(manager) < SettingsStore.INSTANCE.getBufferSize()) {
                container.removeAllViews();
            }
            manager.loadWithRetry(activity, container, onShown, onFinished, 4);
        }
        flag.finished = true;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
        // Clearing isShowing tells the 3 s watchdog the ad did show, so it will not count a
        // timeout or start another load.
        BannerAdManager.setShowing(false);
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        onShown.invoke();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
    }

    /**
     * Clears isShowing so the watchdog stays quiet and retries right away with the stored attempt
     * value. Unlike close, it does not mark the flag finished, so a later close can still continue
     * the chain.
     */
    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        BannerAdManager.setShowing(false);
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!flag.finished) {
            if (BannerAdManager.getRetryCount(manager) < SettingsStore.INSTANCE.getBufferSize()) {
                container.removeAllViews();
            }
            manager.loadWithRetry(activity, container, onShown, onFinished, attempt);
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        // error may be null; SplashLoadCallback passes null when a rendered ad is refused because
        // of hasConsent().
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? Integer.valueOf(error.getCode()) : null));
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMsg() : null));
        long delay = 0L;
        // For these error codes the attempt is counted and retried at once if the stored flag matches; otherwise the flag is stored and the retry is delayed.
        if (error != null && (error.getCode() == 20005 || error.getCode() == 40042
                || error.getCode() == 840042 || error.getCode() == 40040)) {
            if (Intrinsics.areEqual(PrefsStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                BannerAdManager.setRetryCount(manager, BannerAdManager.getRetryCount(manager) + 1);
            } else {
                PrefsStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                delay = 500L;
            }
        } else {
            // Any other error, including a null one, retries after 500 ms without touching
            // retryCount.
            delay = 500L;
        }
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The retry is posted on the main handler even with a zero delay, and it ignores the done
        // flag.
        BannerAdManager.getMainHandler(manager).postDelayed(() -> manager.loadWithRetry(activity, container, onShown, onFinished, 5), delay);
    }

    public RetryingSplashListener(BannerAdManager bannerAdManager, FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0<Unit> onShown, Function0<Unit> onFinished, DoneFlag doneFlag, int attempt) {
        this.manager = bannerAdManager;
        this.activity = fragmentActivity;
        this.container = viewGroup;
        this.onShown = onShown;
        this.onFinished = onFinished;
        this.flag = doneFlag;
        this.attempt = attempt;
    }
}
