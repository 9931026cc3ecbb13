/*
 * Routes banner, feed, reward and full-screen ad requests to separate managers, after checking the
 * global AdSwitches for ad-free or audit mode. Each manager, and the main-thread Handler, sits
 * behind a lazy value built from a factory object in the constructor, so none is created until a
 * getter first asks for it. Waiting is done by reposting to the main handler: banner display
 * retries every 100 ms until TTAdSdk reports ready, and interstitial display retries every second
 * while AdDisplayState says an ad is showing. Reward ads go to RewardAdManager or, in one switch
 * combination, to BackupRewardAd through an AdShowCallback; preloading runs as a coroutine in the
 * activity's lifecycle scope.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.didichuxing.doraemonkit.util.ScreenUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdOrchestrator {

    /**
     * Built by AdManagerFactory for the constructor's activity; read through getBannerAdManager by
     * both banner show paths.
     */
    public final LazyValue bannerAdManager;

    /**
     * Built by InterstitialAdLoaderFactory, which yields a RewardAdManager; read by
     * getRewardAdManager for showing and, through access$getRewardAdManager, by the preload
     * coroutine.
     */
    public final LazyValue rewardAdManager;

    /**
     * Built by SplashAdLoaderFactory, which yields a FullScreenAdManager; showInterstitialAd sends
     * its ads through this manager.
     */
    public final LazyValue fullScreenAdManager;

    /**
     * Built by AdStatusHelperFactory, which yields a FeedAdManager; only showBannerInGroup's
     * posted lambda uses it.
     */
    public final LazyValue feedAdManager;

    public final LazyValue rewardAdLoader;

    public final LazyValue fullScreenVideoLoader;

    /**
     * Main handler for UI-thread operations.
     */
    public final LazyValue mainHandler;

    /**
     * Only stores factories, so construction creates no manager. Three of them capture this
     * activity (banner, feed, reward loader), so those managers keep this activity even when a
     * later show call passes a different one.
     */
    public AdOrchestrator(FragmentActivity activity) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        bannerAdManager = LazyValues.lazy(new AdManagerFactory(activity));
        rewardAdManager = LazyValues.lazy(InterstitialAdLoaderFactory.INSTANCE);
        fullScreenAdManager = LazyValues.lazy(SplashAdLoaderFactory.INSTANCE);
        feedAdManager = LazyValues.lazy(new AdStatusHelperFactory(activity));
        rewardAdLoader = LazyValues.lazy(new RewardAdLoaderFactory(activity));
        fullScreenVideoLoader = LazyValues.lazy(FullScreenAdLoaderFactory.INSTANCE);
        mainHandler = LazyValues.lazy(MainHandlerFactory.INSTANCE);
    }

    // Bits 2, 4 and 8 of the mask replace the matching callback with a no-op.
    public static void showInterstitialAd$default(AdOrchestrator orchestrator, FragmentActivity activity,
            Function0 onShow, Function0 onDismissed, Function0 onFailed, int mask, Object marker) {
        // Example: mask 6 (2 | 4) keeps only the caller's onFailed, and onShow and onDismissed
        // become no-ops. The marker argument is never read.
        orchestrator.showInterstitialAd(activity, (mask & 2) != 0 ? NoOpAction.INSTANCE : onShow,
                (mask & 4) != 0 ? NoOpActionB.INSTANCE : onDismissed,
                (mask & 8) != 0 ? NoOpActionC.INSTANCE : onFailed);
    }

    /**
     * Body of the 100 ms retry posted by showBannerAdWhenSdkReady. It re-enters that method with
     * the same arguments, so the ad-free and audit checks run again on every attempt. onFinished
     * is not null-checked because it may be null.
     */
    public static final void showBannerAdWhenSdkReady$lambda$0(AdOrchestrator orchestrator,
            FragmentActivity activity, ViewGroup container, Function0 onLoaded, Function0 onFinished) {
        NullChecks.checkNotNullParameter(orchestrator,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(container,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onLoaded,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        orchestrator.showBannerAdWhenSdkReady(activity, container, onLoaded, onFinished);
    }

    /**
     * Static bridge the PreloadTask coroutine class uses to reach the lazily created reward
     * manager of its enclosing orchestrator.
     */
    public static final RewardAdManager access$getRewardAdManager(AdOrchestrator orchestrator) {
        return orchestrator.getRewardAdManager();
    }

    /**
     * Body of the one-second retry posted by showInterstitialAd. Re-entering that method re-checks
     * the switches and AdDisplayState, so a retry can end on the skip path if ads were switched
     * off in the meantime.
     */
    public static final void showInterstitialAd$lambda$1(AdOrchestrator orchestrator, FragmentActivity activity,
            Function0 onShow, Function0 onDismissed, Function0 onFailed) {
        NullChecks.checkNotNullParameter(orchestrator,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onShow,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onDismissed,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onFailed,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        orchestrator.showInterstitialAd(activity, onShow, onDismissed, onFailed);
    }

    // Falls back to the container's inner width, then to the screen width, when the given width is too small.
    public static final void showBannerInGroup$lambda$2(FloatHolder width, ViewGroup container,
            AdOrchestrator orchestrator, FragmentActivity activity, FeedAdListener adListener, boolean isAdDisabled) {
        NullChecks.checkNotNullParameter(width,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(orchestrator,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        // Example: with widthDp 0, a 1080 px wide container with 24 px padding on each side at
        // density 3 gives (1080 - 24 - 24) / 3 = 344 dp.
        if (width.value <= 100.0F) {
            int paddingStart = container.getPaddingStart();
            // A start padding of 0 is taken to mean none was set, so the left padding is used
            // instead; end and right are handled the same way.
            int startPadding = paddingStart == 0 ? container.getPaddingLeft() : paddingStart;
            int paddingEnd = container.getPaddingEnd();
            int endPadding = paddingEnd == 0 ? container.getPaddingRight() : paddingEnd;
            width.value = (container.getWidth() - startPadding - endPadding) / ScreenUtils.getScreenDensity();
        }
        // Still at most 100 when the container measured 0 px wide, so the whole screen width in dp
        // is used instead, e.g. 1080 px at density 3 gives 360.
        if (width.value <= 100.0F) {
            width.value = ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity();
        }
        orchestrator.getFeedAdManager().show(activity, container, width.value, adListener, isAdDisabled);
    }

    /**
     * Shows a banner ad once the ad SDK is ready, checking again every 100 ms until then.
     */
    public final void showBannerAdWhenSdkReady(FragmentActivity activity, ViewGroup container,
            Function0<Unit> onLoaded, Function0<Unit> onFinished) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(container,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onLoaded,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        AdSwitches switches = AdSwitches.INSTANCE;
        // Ad-free and audit mode both skip loading and report completion at once through
        // onFinished, which may be null.
        if (switches.isAdFree()) {
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }
        if (switches.isAuditMode()) {
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }
        // When the SDK is not ready, this logs, reposts itself after 100 ms and returns. No
        // attempt count is kept, so polling continues until the SDK is ready or a switch turns ads
        // off.
        if (!TTAdSdk.isSdkReady()) {
            AdLog.log(StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            getMainHandler().postDelayed(
                    () -> showBannerAdWhenSdkReady$lambda$0(this, activity, container, onLoaded, onFinished), 100L);
            return;
        }
        getBannerAdManager().loadAndShow(activity, container, onLoaded, onFinished, 2);
    }

    /**
     * Picks the primary RewardAdManager or the backup reward ad. useDefaultRewardAd is checked
     * before audit mode, so the backup is used only when the default is off and audit mode is on.
     * primaryShowFlag goes only to the primary path, backupShowFlag only to the backup path, and
     * reportFlag to both.
     */
    public final void showRewardAd(FragmentActivity activity, Function0<Unit> onShow,
            Function0<Unit> onRewarded, Function0<Unit> onFailed, Function0<Unit> onClosed,
            boolean backupShowFlag, boolean primaryShowFlag, boolean reportFlag) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onShow,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(onRewarded,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(onFailed,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onClosed,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        AdSwitches switches = AdSwitches.INSTANCE;
        if (switches.useDefaultRewardAd()) {
            getRewardAdManager().show(activity, onShow, onRewarded, onFailed, onClosed, primaryShowFlag, reportFlag);
            return;
        }
        if (switches.isAuditMode()) {
            showBackupRewardAd(activity, backupShowFlag, reportFlag, onShow, onRewarded, onFailed, onClosed);
            return;
        }
        getRewardAdManager().show(activity, onShow, onRewarded, onFailed, onClosed, primaryShowFlag, reportFlag);
    }

    /**
     * Created on first call by MainHandlerFactory and bound to the main looper, so every posted
     * retry runs on the UI thread.
     */
    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    /**
     * Shows a feed ad inside the given container once it has been laid out.
     */
    public final void showBannerInGroup(FragmentActivity activity, ViewGroup container, FeedAdListener adListener,
            String keywords, boolean isAdDisabled, boolean enableDebug, float widthDp) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(keywords, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        AdSwitches switches = AdSwitches.INSTANCE;
        // Unlike the other show methods, ad-free and audit mode return here without calling
        // adListener.
        if (switches.isAdFree()) {
            return;
        }
        if (switches.isAuditMode()) {
            return;
        }
        // The width sits in a mutable holder so the posted lambda can replace it once the
        // container has been measured.
        FloatHolder width = new FloatHolder();
        width.value = widthDp;
        // A null container means nothing is posted and no ad is requested. Posting delays the work
        // until after the container's pending layout, so getWidth in the lambda can be nonzero.
        if (container != null) {
            container.post(() -> showBannerInGroup$lambda$2(width, container, this, activity, adListener, isAdDisabled));
        }
    }

    /**
     * Creates the RewardAdManager through InterstitialAdLoaderFactory on first call.
     */
    public final RewardAdManager getRewardAdManager() {
        return (RewardAdManager) rewardAdManager.getValue();
    }

    public final BannerAdManager getBannerAdManager() {
        return (BannerAdManager) bannerAdManager.getValue();
    }

    /**
     * Shows the banner without waiting for SDK readiness, unlike showBannerAdWhenSdkReady. When
     * ads are off it first clears AdDisplayState's showing flag, then calls onFinished if one was
     * given.
     */
    public final void showBannerAd(FragmentActivity activity, ViewGroup container, Function0<Unit> onLoaded,
            Function0<Unit> onFinished) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(container,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onLoaded,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        AdSwitches switches = AdSwitches.INSTANCE;
        if (switches.isAdFree()) {
            AdDisplayState.INSTANCE.setAdShowing(false);
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }
        if (switches.isAuditMode()) {
            AdDisplayState.INSTANCE.setAdShowing(false);
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }
        getBannerAdManager().show(activity, container, onLoaded, onFinished);
    }

    public final void showBackupRewardAd(FragmentActivity activity, boolean showFlag, boolean reportFlag,
            Function0<Unit> onShow, Function0<Unit> onRewarded, Function0<Unit> onFailed,
            Function0<Unit> onClosed) {
        // The listener is set before show, so events from this show reach this request's callbacks
        // through AdShowCallback.
        BackupRewardAd.setListener(new AdShowCallback(onShow, activity, reportFlag, onFailed, onClosed, onRewarded));
        BackupRewardAd.show(activity, showFlag);
    }

    /**
     * Shows a full-screen ad; waits one second and tries again while another ad is still showing.
     * When ads are switched off, all callbacks run right away.
     */
    public final void showInterstitialAd(FragmentActivity activity, Function0<Unit> onShow,
            Function0<Unit> onDismissed, Function0<Unit> onFailed) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onShow,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNullParameter(onDismissed,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(onFailed,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // tag and message are set only on the two skip paths; the path that shows an ad returns
        // before any logging.
        AdSwitches switches = AdSwitches.INSTANCE;
        String tag;
        String message;
        if (switches.isAdFree()) {
            tag = StringCipher.decrypt(new byte[]{}, new byte[]{});
            message = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            if (!switches.isAuditMode()) {
                // While AdDisplayState reports an ad on screen, the request is reposted every 1000
                // ms, with no limit on attempts.
                if (!AdDisplayState.INSTANCE.isAdShowing()) {
                    getFullScreenAdManager().show(activity, onShow, onDismissed, onFailed);
                } else {
                    getMainHandler().postDelayed(
                            () -> showInterstitialAd$lambda$1(this, activity, onShow, onDismissed, onFailed), 1000L);
                }
                return;
            }
            tag = StringCipher.decrypt(new byte[]{}, new byte[]{});
            message = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        AdLog.logWithTag(tag, message);
        // On the skip paths the three callbacks run in this order: onShow, then onDismissed, then
        // onFailed.
        onShow.invoke();
        onDismissed.invoke();
        onFailed.invoke();
    }

    /**
     * Preloads a reward ad in the activity's lifecycle scope.
     */
    public final void preloadRewardAd(FragmentActivity activity) {
        NullChecks.checkNotNullParameter(activity,
                StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        AdSwitches switches = AdSwitches.INSTANCE;
        // Preloading is skipped in audit mode or when skipRewardPreload is set; the caller gets no
        // signal either way.
        if (!switches.isAuditMode() && !switches.skipRewardPreload()) {
            // Coroutine state machine: label 0 starts the preload, label 1 resumes after
            // preload$default has suspended, and any other label is an illegal resume.
            final class PreloadTask extends SuspendLambdaBase
                    implements Function2<ScopeContext, Continuation<? super Unit>, Object> {
                public int label;

                public PreloadTask(Continuation<? super PreloadTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new PreloadTask((Continuation) continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = CoroutineMarkers.getCoroutineSuspended();
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringCipher.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        RewardAdManager manager = AdOrchestrator.access$getRewardAdManager(AdOrchestrator.this);
                        FragmentActivity target = activity;
                        // label is set to 1 before the call so that, if preload suspends, the next
                        // invokeSuspend takes the resume branch and only checks the result.
                        label = 1;
                        // Mask 4 tells preload$default to use the default for its third parameter
                        // in place of the null passed here.
                        if (RewardAdManager.preload$default(manager, target, true, null, this, 4, null) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(ScopeContext scope, Continuation<? super Unit> continuation) {
                    // Each invoke builds a fresh task through create and runs it from label 0.
                    return ((PreloadTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // Launched in the activity's lifecycleScope, so the preload is cancelled with that
            // lifecycle. Mask 3 leaves the coroutine context and start mode at their defaults.
            CoroutineLaunchers.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                    new PreloadTask(null), 3, null);
        }
    }

    /**
     * Creates the FullScreenAdManager through SplashAdLoaderFactory on first call.
     */
    public final FullScreenAdManager getFullScreenAdManager() {
        return (FullScreenAdManager) fullScreenAdManager.getValue();
    }

    /**
     * Creates the FeedAdManager through AdStatusHelperFactory on first call.
     */
    public final FeedAdManager getFeedAdManager() {
        return (FeedAdManager) feedAdManager.getValue();
    }
}
