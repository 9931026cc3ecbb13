/*
 * Routes feed, interstitial, splash and rewarded ad requests from a host activity to AdBridge and
 * AdManager, after checking the enabled and ad-free flags in AdConfig and, for feed, interstitial
 * and reward requests, AdBlocker. setActivity must run before any ad path is reached, because it
 * stores the activity and builds the AdBridge those paths read; reaching one earlier throws an
 * uninitialized-property exception. When configuration skips an interstitial, splash or rewarded
 * ad, the caller's completion callbacks run at once so its flow carries on. Interstitial callbacks
 * are posted to the activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dramero.base.base.AdBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdControllerImpl implements AdHost {
	/**
	 * Set on each interstitial request and never cleared in this class, so under show-once only
	 * the first request per controller proceeds.
	 */
	private boolean interstitialShown;
	private AdBridge adBridge;
	private AdBaseActivity<?, ?> activity;

	/**
	 * Lets the interstitial callback classes read the activity when they fire rather than at
	 * request time, so a later setActivity redirects them; null before setActivity.
	 */
	public static final AdBaseActivity getActivity(AdControllerImpl controller) {
		return controller.activity;
	}

	@Override
	public void adStartFeed(
			ViewGroup feedViewContainer,
			AdGroupCallback feedAdListener,
			String from,
			boolean isFirst,
			boolean isResume) {
		Intrinsics.checkNotNullParameter(from, "from");
		// Disabled, ad-free or blocked all end the feed request silently; unlike the other ad
		// methods there is no callback to notify.
		if (!AdConfig.instance.getConfig().isAdEnabled()) {
			return;
		} else if (!AdConfig.instance.getConfig().isAdFree() && !AdBlocker.isBlocked()) {
			AdBridge bridge = this.adBridge;
			if (this.adBridge == null) {
				// Throws, so the call below runs only after setActivity has set both fields.
				Intrinsics.throwUninitializedProperty("adBridge");
			}

			AdBaseActivity baseActivity = this.activity;
			if (this.activity == null) {
				Intrinsics.throwUninitializedProperty("activity");
			}

			bridge.showFeed(baseActivity, feedViewContainer, feedAdListener, from, isFirst, isResume);
		}
	}

	@Override
	public void adStartInterstitial(
			Function0<Unit> onShow,
			Function0<Unit> onClose,
			Function0<Unit> onLoaded) {
		Intrinsics.checkNotNullParameter(onShow, "onShow");
		Intrinsics.checkNotNullParameter(onClose, "onClose");
		Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
		if (!AdConfig.instance.getConfig().isAdEnabled()) {
			// Reporting closure keeps the caller's post-ad flow moving although nothing was shown.
			onClose.invoke();
		} else if (!AdConfig.instance.getConfig().isAdFree() && !AdBlocker.isBlocked()) {
			// A repeat request under show-once returns without invoking any callback, onClose
			// included.
			if (AdInitializer.isShowOnce()) {
				if (this.interstitialShown) {
					return;
				}
			}

			// Marked before the load starts, so a load that fails still uses up the single
			// show-once slot.
			this.interstitialShown = true;
			AdManager adManager = AdManager.instance;
			AdBridge bridge = this.adBridge;
			if (this.adBridge == null) {
				Intrinsics.throwUninitializedProperty("adBridge");
			}

			AdBaseActivity baseActivity = this.activity;
			if (this.activity == null) {
				Intrinsics.throwUninitializedProperty("activity");
			}

			// Each callback is forwarded to the UI thread of the host activity.
			final class LoadedCallback extends Lambda implements Function0 {
				private void runCallback(Function0 callback) {
					Intrinsics.checkNotNullParameter(callback, "$onLoaded");
					callback.invoke();
				}

				@Override
				public Object invoke() {
					this.invokeAction();
					return Unit.INSTANCE;
				}

				public final void invokeAction() {
					// The activity is looked up when the callback fires, so it is posted to
					// whichever activity was set most recently.
					Activity hostActivity = AdControllerImpl.getActivity(AdControllerImpl.this);
					if (hostActivity == null) {
						Intrinsics.throwUninitializedProperty("activity");
					}

					hostActivity.runOnUiThread(() -> runCallback(onLoaded));
				}

				LoadedCallback() {
					super(0);
				}
			}

			final class ShowCallback extends Lambda implements Function0 {
				private void runCallback(Function0 callback) {
					Intrinsics.checkNotNullParameter(callback, "$onShow");
					callback.invoke();
				}

				@Override
				public Object invoke() {
					this.invokeAction();
					return Unit.INSTANCE;
				}

				public final void invokeAction() {
					Activity hostActivity = AdControllerImpl.getActivity(AdControllerImpl.this);
					if (hostActivity == null) {
						Intrinsics.throwUninitializedProperty("activity");
					}

					hostActivity.runOnUiThread(() -> runCallback(onShow));
				}

				ShowCallback() {
					super(0);
				}
			}

			final class CloseCallback extends Lambda implements Function0 {
				private void runCallback(Function0 callback) {
					Intrinsics.checkNotNullParameter(callback, "$onClose");
					callback.invoke();
				}

				@Override
				public Object invoke() {
					this.invokeAction();
					return Unit.INSTANCE;
				}

				public final void invokeAction() {
					Activity hostActivity = AdControllerImpl.getActivity(AdControllerImpl.this);
					if (hostActivity == null) {
						Intrinsics.throwUninitializedProperty("activity");
					}

					hostActivity.runOnUiThread(() -> runCallback(onClose));
				}

				CloseCallback() {
					super(0);
				}
			}

			adManager.loadInterstitial(bridge, baseActivity, new LoadedCallback(), new ShowCallback(), new CloseCallback());
		} else {
			onClose.invoke();
		}
	}

	/**
	 * Each call replaces the AdBridge as well, so the bridge is always built from the stored
	 * activity.
	 */
	public void setActivity(AdBaseActivity<?, ?> activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
		this.adBridge = new AdBridge(activity);
	}

	/**
	 * Needs setActivity first whenever ads are enabled; the activity passed here goes to the
	 * bridge and need not be the stored one.
	 */
	public void onActivityCreate(FragmentActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		if (!AdConfig.instance.getConfig().isAdEnabled()) {
			return;
		}

		AdBridge bridge = this.adBridge;
		if (this.adBridge == null) {
			Intrinsics.throwUninitializedProperty("adBridge");
		}

		bridge.onCreate(activity);
	}

	@Override
	public void startColdLaunchSplash(
			FragmentActivity activity,
			ViewGroup adContainer,
			Function0<Unit> onShow,
			Function0<Unit> callback) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(adContainer, "adContainer");
		Intrinsics.checkNotNullParameter(onShow, "onShow");
		// Ad-free is tested before enabled, the reverse of the other ad methods; on any skip,
		// callback runs only if non-null and onShow is not called.
		if (AdConfig.instance.getConfig().isAdFree()) {
			if (callback != null) {
				callback.invoke();
			}
		} else if (AdConfig.instance.getConfig().isAdEnabled()) {
			AdManager adManager = AdManager.instance;
			AdBridge bridge = this.adBridge;
			if (this.adBridge == null) {
				Intrinsics.throwUninitializedProperty("adBridge");
			}

			adManager.showNative(bridge, activity, adContainer, onShow, callback);
		} else if (callback != null) {
			callback.invoke();
		}
	}

	@Override
	public void startHotLaunchSplash(
			FragmentActivity activity,
			ViewGroup adContainer,
			Function0<Unit> onShow,
			Function0<Unit> callback) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(adContainer, "adContainer");
		Intrinsics.checkNotNullParameter(onShow, "onShow");
		if (AdConfig.instance.getConfig().isAdFree()) {
			if (callback != null) {
				callback.invoke();
			}
		} else if (AdConfig.instance.getConfig().isAdEnabled()) {
			AdManager adManager = AdManager.instance;
			AdBridge bridge = this.adBridge;
			if (this.adBridge == null) {
				Intrinsics.throwUninitializedProperty("adBridge");
			}

			// Same flow as the cold-launch splash except that AdManager.showBanner replaces
			// showNative.
			adManager.showBanner(bridge, activity, adContainer, onShow, callback);
		} else if (callback != null) {
			callback.invoke();
		}
	}

	@Override
	public void startRewardVideoAD(
			boolean videoLoad,
			Function0<Unit> onShow,
			Function0<Unit> onReward,
			Function0<Unit> inValid,
			Function0<Unit> always,
			boolean allowSkipVideoAd) {
		Intrinsics.checkNotNullParameter(onShow, "onShow");
		Intrinsics.checkNotNullParameter(onReward, "onReward");
		Intrinsics.checkNotNullParameter(inValid, "inValid");
		Intrinsics.checkNotNullParameter(always, "always");
		if (!AdConfig.instance.getConfig().isAdEnabled()) {
			// Without ads the reward is granted outright, onReward before always, the order
			// RewardAction also keeps.
			onReward.invoke();
			always.invoke();
		} else if (!AdConfig.instance.getConfig().isAdFree() && !allowSkipVideoAd && !AdBlocker.isBlocked()) {
			AdManager adManager = AdManager.instance;
			AdBridge bridge = this.adBridge;
			if (this.adBridge == null) {
				Intrinsics.throwUninitializedProperty("adBridge");
			}

			AdBaseActivity baseActivity = this.activity;
			if (this.activity == null) {
				Intrinsics.throwUninitializedProperty("activity");
			}

			// FinishAction runs inValid then always and RewardAction runs onReward then always, so
			// always follows either outcome; EmptyAction fills a slot with a no-op.
			adManager.loadAndShow(bridge, baseActivity, new ShowAction(onShow), new FinishAction(inValid, always), EmptyAction.INSTANCE, new RewardAction(onReward, always), videoLoad, false, true);
		} else {
			onReward.invoke();
			always.invoke();
		}
	}
}
