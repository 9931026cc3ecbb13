/*
 * Adds feed-ad callbacks to AdListener. The eight declared here are empty defaults, so
 * implementers override only the events they handle.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public interface FeedAdListener extends AdListener {
    default void onAdDismissed() {
    }

    default void onAdViewAttached(View view) {
    }

    default void onAdViewClicked(View view) {
    }

    default void onAdClick() {
    }

    default void onAdShow() {
    }

    default void onDislike() {
    }

    default void onRenderSuccess(View view, float f, float f2) {
    }

    default void onFeedAdLoaded(TTFeedAd ad) {
    }

}
