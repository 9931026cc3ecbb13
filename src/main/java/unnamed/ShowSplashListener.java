/*
 * Listener for the first splash shown by BannerAdManager.showSplash. It reports show to the caller
 * and ends the splash on close, render failure or load failure. The shared DoneFlag is set on show
 * and on both failures, which stops showSplash's 6 s watchdog from handing over to loadWithRetry.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowSplashListener implements SplashAdCallback {
    public final DoneFlag flag;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onShow;

    /**
     * showSplash passes its onFinished here as onClose and its onShown as onShow; onClose may be
     * null.
     */
    public ShowSplashListener(DoneFlag doneFlag, Function0<Unit> onClose, Function0<Unit> onShow) {
        this.flag = doneFlag;
        this.onClose = onClose;
        this.onShow = onShow;
    }

    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Close does not touch the flag; by then the show has normally set it already.
        SplashState.setActive(false);
        Function0<Unit> closeCallback = onClose;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
        // Clears the static isShowing flag, calls the caller's onShown, then marks this splash
        // finished so the 6 s watchdog does nothing.
        BannerAdManager.setShowing(false);
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        onShow.invoke();
        flag.finished = true;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        BannerAdManager.setShowing(false);
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashState.setActive(false);
        // Render failure ends the splash like a close: the watchdog is disarmed and onClose runs.
        flag.finished = true;
        Function0<Unit> closeCallback = onClose;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashState.setActive(false);
        // On a load failure, showSplash also gets a null ad from fetchAd and runs its own
        // onFinished branch in addition to this onClose call.
        flag.finished = true;
        Function0<Unit> closeCallback = onClose;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }
}
