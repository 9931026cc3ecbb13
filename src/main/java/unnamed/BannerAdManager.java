/*
 * Loads splash ads through the TTAdSdk and shows them in a caller's container, then keeps fetching
 * more until a configured budget runs out. showSplash does one fetch and show on the activity's
 * lifecycle scope. When that ad never reports showing, or a RetryingSplashListener event fires,
 * control passes to loadWithRetry, which fetches, shows, arms a 3-second watchdog and calls itself
 * again. fetchAd moves to the IO dispatcher, creates a request id and suspends in loadAd until
 * SplashLoadCallback resumes it with an ad or null. retryCount, failCount and preloading belong to
 * each instance, while isShowing and showCount are static and shared by every instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * 闪屏广告管理类
 */
public final class BannerAdManager {
    
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * The three managers are built by their provider singletons on first getValue and the same
     * instance is returned afterwards, so the first preload in loadWithRetry is typically what
     * creates them.
     */
    public final Lazy primaryManager$delegate = LazyKt.lazy(PrimaryManagerProvider.INSTANCE);
    public final Lazy secondaryManager$delegate = LazyKt.lazy(SecondaryManagerProvider.INSTANCE);
    public final Lazy cashManager$delegate = LazyKt.lazy(CashManagerProvider.INSTANCE);
    /**
     * Every non-null ad returned by fetchAd in showSplash or loadWithRetry is appended here, and
     * this class never removes one. The activity's onDestroy callback walks the list to destroy
     * each ad's mediation manager. The synchronized wrapper makes each single add or size call
     * atomic.
     */
    public final List<CSJSplashAd> loadedAds = Collections.synchronizedList(new ArrayList<>(1));
    /**
     * Number of ads loadWithRetry has counted against SettingsStore's buffer size. It rises after
     * each show, falls back for the first two watchdog timeouts, and RetryingSplashListener raises
     * it for some load error codes. Once it reaches getBufferSize(), loadWithRetry stops fetching.
     */
    public int retryCount;
    /**
     * Set the first time the other three managers are asked to preload; loadWithRetry never clears
     * it, so it alone gates those preloads.
     */
    public boolean preloading;
    /**
     * Counts how often a chain ended at the stop condition in loadWithRetry; onFinished is invoked
     * there only while this is still 0.
     */
    public int failCount;
    /**
     * Handler on the main looper, so the delayed show and watchdog runnables touch views on the UI
     * thread.
     */
    public final Lazy mainHandler$delegate = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    
    public static final AtomicInteger instanceCounter;
    public static final Companion companion;
    public static final ConcurrentLinkedQueue<CSJSplashAd> pendingAds;
    /**
     * Static, so shared by every BannerAdManager. loadWithRetry sets it when it puts an ad on
     * screen, the listeners clear it on show or render failure, and the 3-second watchdog reads it
     * to tell a stalled ad from one that showed.
     */
    public static boolean isShowing;
    /**
     * Static count of watchdog timeouts across all instances; only while the incremented value is
     * below 3 does a timeout give back its retry slot.
     */
    public static int showCount;
    
    /**
     * Hooks the activity's lifecycle so that the ads collected in loadedAds are released when the
     * activity is destroyed; construction itself loads nothing.
     */
    public BannerAdManager(FragmentActivity activity) {
        AnalyticsRegistry.register(activity, new LifecycleCallbacks() {
            @Override
            public void onDestroy() {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The size is read only for the log line; the loop below destroys every entry
                // present at that moment.
                int size = BannerAdManager.this.loadedAds.size();
                sb.append(prefix + size);
                Logger3.i(tag, sb.toString());
                Intrinsics.checkNotNull(BannerAdManager.this.loadedAds, StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (final CSJSplashAd splashAd : BannerAdManager.this.loadedAds) {
                    // Destroys each ad's mediation manager, but the list keeps its entries.
                    splashAd.getMediationManager().destroy();
                }
            }
        });
    }
    
    static  {
        instanceCounter = new AtomicInteger(0);
        companion = new Companion(null);
        pendingAds = new ConcurrentLinkedQueue<>();
    }
    
    public final FullScreenVideoLoader getCashManager() {
        return (FullScreenVideoLoader) this.cashManager$delegate.getValue();
    }
    
    /**
     * Wraps callback in EcpmTrackingSplashListener so that show events first report eCPM figures
     * for this slotId and requestId, then reach callback. It replaces whatever listener the ad had
     * before.
     */
    public final void setListener(CSJSplashAd splashAd, String slotId, String requestId, SplashAdCallback callback) {
        splashAd.setSplashAdListener(new EcpmTrackingSplashListener(callback, splashAd, slotId, requestId));
    }
    
    public final Handler getMainHandler() {
        return (Handler) this.mainHandler$delegate.getValue();
    }
    
    /**
     * Suspends until one splash ad is loaded and rendered, returning it or null. The work runs on
     * the IO dispatcher; when callback is non-null, the returned ad also has the eCPM-tracking
     * listener attached. A null callback still loads an ad, but no events reach any caller code.
     */
    public final Object fetchAd(FragmentActivity fragmentActivity, SplashAdCallback callback, String slotId, Continuation<? super CSJSplashAd> continuation) {
        final class FetchSplash extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super CSJSplashAd>, Object> {
            public int label;
            public Object savedRequestId;
            
            public FetchSplash(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }
            
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchSplash(completion);
            }
            
            @Override
            public final Object invokeSuspend(Object obj) {
                // Label 0 starts the request and label 1 resumes after it. Any other label means
                // the continuation was resumed twice, which is rejected.
                Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
                String requestId;
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = (String) this.savedRequestId;
                    ResultUtils2.throwOnFailure(obj);
                } else {
                    ResultUtils2.throwOnFailure(obj);
                    // A new UUID per fetch ties together the bidding, install and show reports
                    // that SplashLoadCallback and EcpmTrackingSplashListener send for this one ad.
                    requestId = UUID.randomUUID().toString();
                    Intrinsics.checkNotNull(requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Kept in the coroutine so it is still available in label 1 when requestAd
                    // resumes with the ad.
                    this.savedRequestId = requestId;
                    this.label = 1;
                    Object loaded = BannerAdManager.requestAd(BannerAdManager.this, fragmentActivity, slotId, requestId, callback, this);
                    // loadAd returned the suspension marker, so this frame exits and is re-entered
                    // with label 1 once SplashLoadCallback resumes it.
                    if (loaded == suspended) {
                        return suspended;
                    }
                    obj = loaded;
                }
                CSJSplashAd splashAd = (CSJSplashAd) obj;
                if (splashAd != null) {
                    // Without a callback no listener is set, so the ad is returned carrying
                    // whatever listener it had.
                    if (callback != null) {
                        BannerAdManager.attachListener(BannerAdManager.this, splashAd, slotId, requestId, callback);
                    }
                } else {
                    splashAd = null;
                }
                return splashAd;
            }
            
            @Override
            public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super CSJSplashAd> completion) {
                return ((FetchSplash) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext switches to IO for the load and resumes the caller in its own context with
        // the result.
        return CoroutineBuilders.withContext(DispatcherProvider.getIO(), new FetchSplash(null), continuation);
    }
    
    /**
     * Default-argument bridge. Bit 2 of mask drops callback to null, and bit 4 replaces slotId
     * with the built-in default. For example, RetryLoad passes mask 4 with a null slotId, so the
     * default slot id is used with its listener kept.
     */
    public static Object fetchAd(BannerAdManager bannerAdManager, FragmentActivity fragmentActivity, SplashAdCallback callback, String slotId, Continuation continuation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        if ((mask & 4) != 0) {
            slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return bannerAdManager.fetchAd(fragmentActivity, callback, slotId, continuation);
    }
    
    /**
     * Bridges the SDK's callback-based loadSplashAd into a suspend call. The continuation is held
     * by ContinuationHolder, and SplashLoadCallback resumes it exactly when one of its terminal
     * callbacks runs.
     */
    public final Object loadAd(FragmentActivity fragmentActivity, String slotId, String requestId, SplashAdCallback callback, Continuation<? super CSJSplashAd> continuation) {
        // When AdManager2.INSTANCE.hasConsent() is true, no request is made and null is returned
        // at once. No listener event fires, so callers must handle the null themselves, as
        // RetryLoad does.
        if (AdManager2.INSTANCE.hasConsent()) {
            return null;
        }
        Logger3.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.logDebug(Intrinsics.areEqual(slotId, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The continuation is intercepted so the resume from the SDK thread is redispatched onto
        // the caller's dispatcher.
        ContinuationHolder<CSJSplashAd> holder = new ContinuationHolder<>(CoroutineIntrinsics.intercepted(continuation));
        // The last argument is the SDK's load timeout in milliseconds, 3500 here; a timeout
        // arrives as onSplashLoadFail in SplashLoadCallback.
        TTAdSdk.getAdManager().createAdNative(fragmentActivity).loadSplashAd(AdSlotFactory.instance.createSplashSlot(fragmentActivity), new SplashLoadCallback(callback, holder, requestId, slotId), 3500);
        // getResult returns the ad or null if the SDK already resumed synchronously, otherwise the
        // suspension marker.
        Object result = holder.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            CoroutineProbes.probeSuspended(continuation);
        }
        return result;
    }
    
    /**
     * Entry point for the first splash. It fetches one ad on the activity's lifecycle scope and
     * shows it after 300 ms. If the ad has not reported showing within 6 s, it falls into
     * loadWithRetry. onShown must be non-null, but onFinished may be null.
     */
    public final void showSplash(FragmentActivity fragmentActivity, ViewGroup container, Function0<Unit> onShown, Function0<Unit> onFinished) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onShown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Shared by the listener and the 6 s watchdog; ShowSplashListener marks it finished on
        // show, render failure or load failure.
        DoneFlag doneFlag = new DoneFlag();
        final class ShowSplashCoroutine extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super Unit>, Object> {
            public int label;
            
            public ShowSplashCoroutine(Continuation<?> continuation) {
                super(2, (Continuation) continuation);
            }
            
            @Override
            public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super Unit> continuation) {
                return ((ShowSplashCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ShowSplashCoroutine(continuation);
            }
            
            @Override
            public final Object invokeSuspend(Object object) {
                Object label = CoroutineIntrinsics.getCoroutineSuspended();
                if (this.label != 0) {
                    if (this.label != 1) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ResultUtils2.throwOnFailure(object);
                } else {
                    ResultUtils2.throwOnFailure(object);
                    final BannerAdManager bannerAdManager = BannerAdManager.this;
                    // Argument order matters: onFinished becomes the listener's close callback and
                    // onShown its show callback.
                    ShowSplashListener listener = new ShowSplashListener(doneFlag, onFinished, onShown);
                    final String slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    // Suspends on the main-scope coroutine while fetchAd runs on IO; the result
                    // arrives back on the main dispatcher.
                    object = bannerAdManager.fetchAd(fragmentActivity, (SplashAdCallback) listener, slotId, this);
                    if (object == label) return label;
                }
                final CSJSplashAd splashAd = (CSJSplashAd) object;
                Logger3.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (null == splashAd));
                if (splashAd != null) {
                    loadedAds.add(splashAd);
                    // The ad is put into a freshly emptied container 300 ms later, not
                    // immediately.
                    getMainHandler().postDelayed(() -> {
                        container.removeAllViews();
                        splashAd.showSplashView(container);
                    }, 300L);
                    // Watchdog started together with the show. If after 6 s the listener has not
                    // marked doneFlag, the ad is treated as stuck and loadWithRetry takes over
                    // with attempt 4.
                    getMainHandler().postDelayed(() -> {
                        if (!doneFlag.finished) {
                            loadWithRetry(fragmentActivity, container, onShown, onFinished, 4);
                        }
                    }, 6000L);
                } else {
                    Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No ad at all: the caller is told the splash is over.
                    Function0<Unit> finishedCallback = onFinished;
                    if (finishedCallback != null) {
                        finishedCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Mask 2 leaves only the start option at its default, so the coroutine runs on the main
        // dispatcher inside the activity's lifecycle scope and is cancelled with it.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), DispatcherProvider.getMain(), null, new ShowSplashCoroutine(null), 2, null);
    }
    
    @SuppressLint("SuspiciousIndentation")
    public final void loadWithRetry(FragmentActivity fragmentActivity, ViewGroup container, Function0<Unit> onShown, Function0<Unit> onFinished, int attempt) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onShown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + SettingsStore.INSTANCE.getBufferSize());
        Logger3.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Limit reached: stop showing splash ads and preload the other ad managers once.
        if (this.retryCount >= SettingsStore.INSTANCE.getBufferSize()) {
            // Only the first arrival at the limit notifies the caller; later arrivals just count.
            if (this.failCount == 0) {
                Logger3.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (onFinished != null) onFinished.invoke();
            }
            this.failCount++;
            // Preloading is started only on the first arrival at the limit, and only if the
            // mid-chain trigger in RetryLoad has not already started it.
            if (!this.preloading) {
                this.preloading = true;
                AdManager2 instance = AdManager2.INSTANCE;
                // Each of the three preloads has its own switch: primary unless isLegacy(),
                // secondary when getMaxConnections() is positive and the manager is not disabled,
                // cash when getRetryCount() is positive.
                if (!instance.isLegacy()) {
                    final class PrimaryPreload extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super Unit>, Object> {
                        public int label;
                        
                        public PrimaryPreload(Continuation<?> continuation) {
                            super(2, (Continuation) continuation);
                        }
                        
                        @Override
                        public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super Unit> continuation) {
                            return ((PrimaryPreload) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                        }
                        
                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation)  {
                            return (Continuation<Unit>) (Continuation) new PrimaryPreload(continuation);
                        }
                        
                        @Override
                        public final Object invokeSuspend(Object obj)  {
                            Object label = CoroutineIntrinsics.getCoroutineSuspended();
                            switch (this.label) {
                                case 0:
                                    ResultUtils2.throwOnFailure(obj);
                                    FullScreenAdManager primaryManager = BannerAdManager.getPrimaryManager(BannerAdManager.this);
                                    this.label = 1;
                                    // Passes true and leaves the argument after it to its default
                                    // through mask 4; the coroutine waits for the request to
                                    // finish before completing.
                                    if (FullScreenAdManager.requestAd(primaryManager, fragmentActivity, true, null, this, 4, null) == label) return label;
                                    break;
                                case 1:
                                    ResultUtils2.throwOnFailure(obj);
                                    break;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Mask 3 leaves both context and start at their defaults, so this runs on the
                    // lifecycle scope's own dispatcher and is cancelled with the activity.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new PrimaryPreload(null), 3, null);
                }
                if (SettingsStore.INSTANCE.getMaxConnections() > 0 && !instance.isDisabled()) {
                    final class SecondaryPreload extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super Unit>, Object> {
                        public int label;
                        
                        public SecondaryPreload(Continuation<?> continuation) {
                            super(2, (Continuation) continuation);
                        }
                        
                        @Override
                        public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super Unit> continuation) {
                            return ((SecondaryPreload) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                        }
                        
                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation)  {
                            return (Continuation<Unit>) (Continuation) new SecondaryPreload(continuation);
                        }
                        
                        @Override
                        public final Object invokeSuspend(Object obj)  {
                            Object label = CoroutineIntrinsics.getCoroutineSuspended();
                            switch (this.label) {
                                case 0:
                                    ResultUtils2.throwOnFailure(obj);
                                    RewardAdManager secondaryManager = BannerAdManager.getSecondaryManager(BannerAdManager.this);
                                    this.label = 1;
                                    if (RewardAdManager.loadRewardAd(secondaryManager, fragmentActivity, true, null, this, 4, null) == label) return label;
                                    break;
                                case 1:
                                    ResultUtils2.throwOnFailure(obj);
                                    break;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new SecondaryPreload(null), 3, null);
                }
                if (SettingsStore.INSTANCE.getRetryCount() > 0) {
                    final class CashPreload extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super Unit>, Object> {
                        public int label;
                        
                        public CashPreload(Continuation<?> continuation) {
                            super(2, (Continuation) continuation);
                        }
                        
                        @Override
                        public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super Unit> continuation) {
                            return ((CashPreload) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                        }
                        
                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation)  {
                            return (Continuation<Unit>) (Continuation) new CashPreload(continuation);
                        }
                        
                        @Override
                        public final Object invokeSuspend(Object obj)  {
                            Object label = CoroutineIntrinsics.getCoroutineSuspended();
                            switch (this.label) {
                                case 0:
                                    ResultUtils2.throwOnFailure(obj);
                                    FullScreenVideoLoader cashManager = BannerAdManager.getCashManager(BannerAdManager.this);
                                    this.label = 1;
                                    if (FullScreenVideoLoader.loadAd(cashManager, fragmentActivity, true, null, this, 4, null) == label) return label;
                                    break;
                                case 1:
                                    ResultUtils2.throwOnFailure(obj);
                                    break;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new CashPreload(null), 3, null);
                }
            }
            Logger3.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // A fresh flag per attempt, so a close or render failure of an earlier ad cannot mark
            // this one finished.
            final DoneFlag doneFlag = new DoneFlag();
            final class RetryLoad extends LambdaCoroutine implements Function2<CoroutineScopeRef, Continuation<? super Unit>, Object> {
                public int label;
                
                public RetryLoad(Continuation<?> continuation) {
                    super(2, (Continuation) continuation);
                }
                
                @Override
                public final Object invoke(CoroutineScopeRef coroutineScope, Continuation<? super Unit> continuation) {
                    return ((RetryLoad) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }
                
                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation)  {
                    return (Continuation<Unit>) (Continuation) new RetryLoad(continuation);
                }
                
                @Override
                public final Object invokeSuspend(Object obj)  {
                    Object label = CoroutineIntrinsics.getCoroutineSuspended();
                    switch (this.label) {
                        case 0:
                            ResultUtils2.throwOnFailure(obj);
                            final BannerAdManager bannerAdManager = BannerAdManager.this;
                            // The listener captures everything needed to call loadWithRetry again
                            // from SDK callbacks, including the attempt value it forwards on
                            // render failure.
                            RetryingSplashListener listener = new RetryingSplashListener(bannerAdManager, fragmentActivity, container, onShown, onFinished, doneFlag, attempt);
                            this.label = 1;
                            // Mask 4 with a null slotId selects the default slot id.
                            obj = BannerAdManager.fetchAd(bannerAdManager, fragmentActivity, listener, null, this, 4, null);
                            if (obj == label) return label;
                            break;
                        case 1:
                            ResultUtils2.throwOnFailure(obj);
                            break;
                        default:
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    CSJSplashAd splashAd = (CSJSplashAd) obj;
                    Logger3.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (null == splashAd));
                    if (splashAd != null) {
                        loadedAds.add(splashAd);
                        // Each shown ad uses one slot of the buffer-size budget.
                        setRetryCount(BannerAdManager.this, retryCount + 1);
                        container.removeAllViews();
                        splashAd.showSplashView(container);
                        // Marks the ad as pending; RetryingSplashListener clears this when the ad
                        // actually shows or fails to render.
                        setShowing(true);
                        // Watchdog: if after 3 s the ad has neither shown nor failed to render,
                        // the chain moves on. showCount is incremented first. For example,
                        // timeouts one and two bring it to 1 and 2, below 3, so retryCount is
                        // lowered again. From the third timeout on, the slot stays used.
                        getMainHandler().postDelayed(() -> {
                            if (BannerAdManager.isShowing()) {
                                setShowCount(showCount + 1);
                                if (showCount < 3) {
                                    setRetryCount(BannerAdManager.this, retryCount - 1);
                                }
                                setShowing(false);
                                Logger3.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                                loadWithRetry(fragmentActivity, container, onShown, onFinished, 4);
                            }
                        }, 3000L);
                        // The other managers are also preloaded mid-chain, exactly when retryCount
                        // equals getMaxThreads(), unless the limit branch already did it.
                        if (retryCount == SettingsStore.INSTANCE.getMaxThreads() && !preloading) {
                            preloading = true;
                            AdManager2 instance = AdManager2.INSTANCE;
                            if (!instance.isLegacy()) {
                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new PrimaryPreloadCoroutine(BannerAdManager.this, fragmentActivity, null), 3, null);
                            }
                            if (SettingsStore.INSTANCE.getMaxConnections() > 0 && !instance.isDisabled()) {
                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new SecondaryPreloadCoroutine(BannerAdManager.this, fragmentActivity, null), 3, null);
                            }
                            if (SettingsStore.INSTANCE.getRetryCount() > 0) {
                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new CashPreloadCoroutine(BannerAdManager.this, fragmentActivity, null), 3, null);
                            }
                        }
                    } else if (AdManager2.INSTANCE.hasConsent() || retryCount >= SettingsStore.INSTANCE.getBufferSize()) {
                        // No ad came back and either consent blocked the request or the budget is
                        // used up, so the chain ends here. Other null results are left to
                        // RetryingSplashListener's load-failure retry.
                        if (failCount == 0) {
                            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Function0<Unit> finishedCallback = onFinished;
                            if (finishedCallback != null) {
                                finishedCallback.invoke();
                            }
                        }
                        failCount++;
                    }
                    return Unit.INSTANCE;
                }
            }
            // Runs on the main dispatcher in the activity's lifecycle scope, so the view calls
            // above happen on the UI thread.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), DispatcherProvider.getMain(), null, new RetryLoad(null), 2, null);
        }
    }
    
    public final RewardAdManager getSecondaryManager() {
        return (RewardAdManager) this.secondaryManager$delegate.getValue();
    }
    
    public final FullScreenAdManager getPrimaryManager() {
        return (FullScreenAdManager) this.primaryManager$delegate.getValue();
    }
    
    /**
     * Static accessors give RetryingSplashListener and the preload coroutines access to this
     * instance's counters, flags, handler and managers.
     */
    public static final int getFailCount(BannerAdManager adManager) {
        return adManager.failCount;
    }
    
    public static final void setFailCount(BannerAdManager adManager, int count) {
        adManager.failCount = count;
    }
    
    public static final FullScreenAdManager getPrimaryManager(BannerAdManager instance) {
        return instance.getPrimaryManager();
    }
    
    public static final RewardAdManager getSecondaryManager(BannerAdManager adManager) {
        return adManager.getSecondaryManager();
    }
    
    public static final FullScreenVideoLoader getCashManager(BannerAdManager adManager) {
        return adManager.getCashManager();
    }
    
    public static final boolean isPreloading(BannerAdManager bannerAd) {
        return bannerAd.preloading;
    }
    
    public static final void setPreloading(BannerAdManager adManager, boolean z) {
        adManager.preloading = z;
    }
    
    public static final int getRetryCount(BannerAdManager adManager) {
        return adManager.retryCount;
    }
    
    public static final void setRetryCount(BannerAdManager adManager, int count) {
        adManager.retryCount = count;
    }
    
    public static final List getLoadedAds(BannerAdManager adManager) {
        return adManager.loadedAds;
    }
    
    public static final Handler getMainHandler(BannerAdManager adManager) {
        return adManager.getMainHandler();
    }
    
    public static final boolean isShowing() {
        return isShowing;
    }
    
    public static final void setShowing(boolean z) {
        isShowing = z;
    }
    
    public static final int getShowCount() {
        return showCount;
    }
    
    public static final void setShowCount(int count) {
        showCount = count;
    }
    
    public static final void attachListener(BannerAdManager manager, CSJSplashAd splashAd, String slotId, String requestId, SplashAdCallback callback) {
        manager.setListener(splashAd, slotId, requestId, callback);
    }
    
    /**
     * Forwards to loadAd; fetchAd's coroutine uses it to start the suspending request.
     */
    public static final Object requestAd(BannerAdManager manager, FragmentActivity activity, String slotId, String requestId, SplashAdCallback callback, Continuation continuation) {
        return manager.loadAd(activity, slotId, requestId, callback, continuation);
    }

    /**
     * Companion with no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
