package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * What a screen asks of the ad layer: a feed ad in a container, an interstitial, the cold and hot
 * launch splash and a reward video. Each call ends in its callbacks, so the flow behind the ad
 * goes on.
 */
interface AdHost {
    fun adStartFeed(adContainer: ViewGroup?, callback: AdGroupCallback?, from: String, loadOnly: Boolean, forceReload: Boolean)

    fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit)

    fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?)

    fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?)

    fun startRewardVideoAD(cache: Boolean, onShow: () -> Unit, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit, isPreload: Boolean)
}
