package com.dramero.base.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AdControllerImpl;
import unnamed.AdGroupCallback;
import unnamed.AdHost;

/**
 * Base of the screens that show ads. After the views are set up it runs the observer hook, then
 * the ad hook, and loads an interstitial when the screen asks for one on entry. fromBack runs when
 * the app comes back to this screen from the background. Its ad calls go to its own ad controller.
 */
public abstract class AdBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends BaseActivity<VM, DB>
        implements AdHost {

    private static final Function0<Unit> NOTHING = () -> Unit.INSTANCE;

    private final AdControllerImpl adController = new AdControllerImpl();

    // Set while the app is in the background: the screen that starts first on its return (before
    // the app counts as started again) takes it as a return from the background.
    private static boolean appInBackground;
    private static boolean watchingApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The controller knows the screen before the hooks of BaseActivity.onCreate make ad calls.
        adController.setActivity(this);
        super.onCreate(savedInstanceState);
        adController.onActivityCreate(this);
        initObserver();
        fetchAreaData();
        initAd();
        if (enterLoadInterstitialAd()) {
            adStartInterstitial(NOTHING, NOTHING, NOTHING);
        }
        if (!watchingApp) {
            watchingApp = true;
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (app, event) ->
                    appInBackground = event == Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (appInBackground) {
            appInBackground = false;
            fromBack();
        }
    }

    /** The app came back to this screen from the background. */
    public void fromBack() {
    }

    /** Whether an interstitial is loaded when the screen opens. */
    public boolean enterLoadInterstitialAd() {
        return false;
    }

    /** Ad hook, under each name the screens give it. */
    protected void initAd() {
        loadBannerAd();
    }

    protected void loadBannerAd() {}

    /** Observer hook, under each name the screens give it. */
    protected void initObserver() {
        initObservers();
        initViewModelObservers();
        observeData();
        createObserver();
        observePayResult();
    }

    protected void initObservers() {}

    protected void initViewModelObservers() {}

    protected void observeData() {}

    protected void createObserver() {}

    protected void observePayResult() {}

    /** Load hook: runs once the observers are in place. */
    protected void fetchAreaData() {}

    @Override
    public void adStartFeed(ViewGroup adContainer, AdGroupCallback callback, String from, boolean loadOnly, boolean forceReload) {
        adController.adStartFeed(adContainer, callback, from, loadOnly, forceReload);
    }

    @Override
    public void adStartInterstitial(Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
        adController.adStartInterstitial(onShow, onClose, onLoaded);
    }

    @Override
    public void startColdLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0<Unit> onShow, Function0<Unit> onFinish) {
        adController.startColdLaunchSplash(activity, adContainer, onShow, onFinish);
    }

    @Override
    public void startHotLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0<Unit> onShow, Function0<Unit> onFinish) {
        adController.startHotLaunchSplash(activity, adContainer, onShow, onFinish);
    }

    @Override
    public void startRewardVideoAD(boolean cache, Function0<Unit> onShow, Function0<Unit> onReward, Function0<Unit> inValid,
            Function0<Unit> always, boolean isPreload) {
        adController.startRewardVideoAD(cache, onShow, onReward, inValid, always, isPreload);
    }
}
