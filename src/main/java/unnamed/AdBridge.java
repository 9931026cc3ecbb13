package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * Hands one screen's ad requests on to the ad SDKs. The SDKs are not in this build, and neither
 * are the managers that drive them (AdOrchestrator, BannerAdManager, FeedAdManager,
 * RewardAdManager, FullScreenAdManager; see README), so no ad loads: a feed container stays empty
 * and every other request ends at once as a closed ad, so the flow behind it goes on. AdManager's
 * callbacks turn the close of a full-screen ad into its reward.
 */
public final class AdBridge {

    /** A full-screen (reward) ad. */
    public interface FullCallbacks {
        default void onShow() {
        }

        default void onReward() {
        }

        default void onClose() {
        }
    }

    /** An interstitial. */
    public interface LoadCallbacks {
        default void onLoaded() {
        }

        default void onShow() {
        }

        default void onClose() {
        }
    }

    /** A splash or banner ad in a container. */
    public interface ShowCallbacks {
        default void onShow() {
        }

        default void onDismiss() {
        }
    }

    public AdBridge(FragmentActivity activity) {
    }

    /** The screen is created; nothing is preloaded. */
    public void onCreate(FragmentActivity activity) {
    }

    public void showFeed(FragmentActivity activity, ViewGroup container, AdGroupCallback callback, String from,
            boolean isFirst, boolean isResume) {
    }

    public void showFullScreen(FragmentActivity activity, FullCallbacks callbacks, boolean hasDontShowBtn,
            boolean hideWaveLoadingView, boolean hasLoadingText) {
        callbacks.onClose();
    }

    public void loadInterstitialAd(FragmentActivity activity, LoadCallbacks callbacks) {
        callbacks.onClose();
    }

    public void showBannerAd(FragmentActivity activity, ViewGroup container, ShowCallbacks callbacks) {
        callbacks.onDismiss();
    }

    public void showNativeAd(FragmentActivity activity, ViewGroup container, ShowCallbacks callbacks) {
        callbacks.onDismiss();
    }
}
