/*
 * Facade over ad loading and display: each method rejects null required arguments through
 * Intrinsics.checkNotNull, which throws NullPointerException naming the parameter, then forwards
 * to an AdBridge or to AdInitializer. Caller lambdas are wrapped in small adapter objects so the
 * bridge can report events through its own callback interfaces. No state is kept between calls;
 * createConfig builds the ServiceInfo that initAds takes.
 */
package unnamed;

import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager {
    /**
     * Single shared instance; the private constructor stops other code from creating more.
     */
    public static final AdManager instance = new AdManager();
    private AdManager() {

    }

    /**
     * Shows a full-screen ad; the three boolean flags pass through unchanged, and the show,
     * invalid and close lambdas go to the bridge inside one InterstitialCallbacks object.
     */
    public final void loadAndShow(final AdBridge adBridge, FragmentActivity activity, final Function0<Unit> onShow, final Function0<Unit> inValid, final Function0<Unit> onReward, final Function0<Unit> onClose, boolean hasDontShowBtn, boolean hideWaveLoadingView, boolean hasLoadingText) {
        Intrinsics.checkNotNull(adBridge, "adBridge");
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(onShow, "onShow");
        Intrinsics.checkNotNull(inValid, "inValid");
        Intrinsics.checkNotNull(onReward, "onReward");
        Intrinsics.checkNotNull(onClose, "onClose");
        adBridge.showFullScreen(activity,new InterstitialCallbacks(onShow,inValid, onClose), hasDontShowBtn, hideWaveLoadingView, hasLoadingText);
    }

    /**
     * onDismiss is not checked and may be null, since ShowDismissCallbacks skips a null one.
     */
    public final void showBanner(AdBridge adBridge,FragmentActivity activity,ViewGroup adContainer,Function0<Unit> onShow, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNull(adBridge, "adBridge");
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(adContainer, "adContainer");
        Intrinsics.checkNotNull(onShow, "onShow");
        adBridge.showBannerAd(activity, adContainer, new ShowDismissCallbacks(onShow, onDismiss));
    }
    /**
     * Load, show and close events reach the matching lambda through LoadShowCloseCallbacks.
     */
    public final void loadInterstitial(AdBridge adBridge,FragmentActivity activity,Function0<Unit> onLoaded , Function0<Unit> onShow, Function0<Unit> onClose) {
        Intrinsics.checkNotNull(adBridge, "adBridge");
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(onLoaded, "onLoaded");
        Intrinsics.checkNotNull(onShow, "onShow");
        Intrinsics.checkNotNull(onClose, "onClose");
        adBridge.loadInterstitialAd(activity, new LoadShowCloseCallbacks(onLoaded, onShow, onClose));
    }

    public final void initAds(Application app, boolean isHide, ServiceInfo adConfig, AdListener adListener) {
        Intrinsics.checkNotNull(app, "app");
        Intrinsics.checkNotNull(adConfig, "adConfig");
        Intrinsics.checkNotNull(adListener, "adListener");
        AdInitializer.initialize(app, isHide, adConfig, adListener);
    }

    /**
     * Same flow as showBanner for a native ad; a null onDismiss is tolerated by
     * ShowRewardCallbacks.
     */
    public final void showNative(AdBridge adBridge,FragmentActivity activity,ViewGroup adContainer,Function0<Unit> onShow, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNull(adBridge, "adBridge");
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(adContainer, "adContainer");
        Intrinsics.checkNotNull(onShow, "onShow");
        adBridge.showNativeAd(activity, adContainer, new ShowRewardCallbacks(onShow, onDismiss));
    }

    /**
     * Every argument is required; the two splash classes are stored as given.
     */
    public final ServiceInfo createConfig(String channel, String realChannel, String version, InjectConfig inject, Class<?> hotSplashActivity, Class<?> coldSplashActivity) {
        Intrinsics.checkNotNull(channel, "channel");
        Intrinsics.checkNotNull(realChannel, "realChannel");
        Intrinsics.checkNotNull(version, "version");
        Intrinsics.checkNotNull(inject, "inject");
        Intrinsics.checkNotNull(hotSplashActivity, "hotSplashActivity");
        Intrinsics.checkNotNull(coldSplashActivity, "coldSplashActivity");
        return new ServiceInfo(channel, realChannel, version, inject, hotSplashActivity, coldSplashActivity);
    }
}
