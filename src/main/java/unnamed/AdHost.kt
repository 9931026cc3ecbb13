package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * What a screen asks of the ad layer: a feed ad in a container, an interstitial, the cold and hot
 * launch splash and a reward video. Each call ends in its callbacks, so the flow behind the ad
 * goes on.
 *
 * The companion is the facade the screens call (`AdHost.instance`, `AdHost.INSTANCE`,
 * `AdHost.Companion`, or Kotlin's `AdHost.showAd(...)`): each form hands the request to the screen
 * passed in, which answers through its own ad controller. The forms that end in `mask, marker` are
 * the Java shape of the Kotlin calls with default arguments; the arguments at the masked places are
 * the defaults already.
 */
interface AdHost {
    fun adStartFeed(adContainer: ViewGroup?, callback: AdGroupCallback?, from: String, loadOnly: Boolean, forceReload: Boolean)

    fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit)

    fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?)

    fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?)

    fun startRewardVideoAD(cache: Boolean, onShow: () -> Unit, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit, isPreload: Boolean)

    /** An interstitial in [host], then [action] (called on `AdHost.INSTANCE` held as an AdHost). */
    fun showInterstitialAd(host: AdHost, videoLoad: Boolean, onShow: (() -> Unit)?, action: (() -> Unit)?,
                           inValid: (() -> Unit)?, always: (() -> Unit)?, allowSkip: Boolean, mask: Int, marker: Any?) =
        Companion.showInterstitial(host, videoLoad, onShow, action, inValid, always, allowSkip)

    companion object : AdHost {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this

        /** A reward video in [host]; [onAdClosed] runs when it closes with its reward. */
        fun showAd(host: AdHost, videoLoad: Boolean = false, onShow: (() -> Unit)? = null, onAdClosed: (() -> Unit)? = null,
                   inValid: (() -> Unit)? = null, always: (() -> Unit)? = null, allowSkip: Boolean = false) =
            host.startRewardVideoAD(videoLoad, onShow ?: {}, onAdClosed ?: {}, inValid ?: {}, always ?: {}, allowSkip)

        fun showAd(host: AdHost, videoLoad: Boolean, onShow: (() -> Unit)?, onAdClosed: (() -> Unit)?,
                   inValid: (() -> Unit)?, always: (() -> Unit)?, allowSkip: Boolean, mask: Int, marker: Any?) =
            showAd(host, videoLoad, onShow, onAdClosed, inValid, always, allowSkip)

        fun showAdConditional(host: AdHost, videoLoad: Boolean, onShow: (() -> Unit)?, onAdClosed: (() -> Unit)?,
                              inValid: (() -> Unit)?, always: (() -> Unit)?, allowSkip: Boolean, mask: Int, marker: Any?) =
            showAd(host, videoLoad, onShow, onAdClosed, inValid, always, allowSkip)

        fun showRewardAd(host: AdHost, onAdClosed: (() -> Unit)? = null) = showAd(host, onAdClosed = onAdClosed)

        /** A reward video in this fragment's screen before [action] (the tool tiles). */
        fun Fragment.preflag(action: () -> Unit) = showAd(this as AdHost, onAdClosed = action)

        /** An interstitial in [host]; [onInterstitialComplete], then [always], run when it closes. */
        fun showInterstitial(host: AdHost, videoLoad: Boolean = false, onShow: (() -> Unit)? = null,
                             onInterstitialComplete: (() -> Unit)? = null, inValid: (() -> Unit)? = null,
                             always: (() -> Unit)? = null, allowSkip: Boolean = false) =
            host.adStartInterstitial(onShow ?: {}, { onInterstitialComplete?.invoke(); always?.invoke() }, {})

        fun showInterstitial(host: AdHost, videoLoad: Boolean, onShow: (() -> Unit)?, onInterstitialComplete: (() -> Unit)?,
                             inValid: (() -> Unit)?, always: (() -> Unit)?, allowSkip: Boolean, mask: Int, marker: Any?) =
            showInterstitial(host, videoLoad, onShow, onInterstitialComplete, inValid, always, allowSkip)

        /** A feed ad of [host] in [container]. */
        fun loadBanner(host: AdHost, container: ViewGroup?, callback: AdGroupCallback? = null, from: String? = null,
                       loadOnly: Boolean = false, forceReload: Boolean = false) =
            host.adStartFeed(container, callback, from ?: "", loadOnly, forceReload)

        fun loadBanner(host: AdHost, container: ViewGroup?, callback: AdGroupCallback?, from: String?,
                       loadOnly: Boolean, forceReload: Boolean, mask: Int, marker: Any?) =
            loadBanner(host, container, callback, from, loadOnly, forceReload)

        fun loadAd(host: AdHost, container: ViewGroup?, callback: AdGroupCallback?, from: String?,
                   loadOnly: Boolean, forceReload: Boolean, mask: Int, marker: Any?) =
            loadBanner(host, container, callback, from, loadOnly, forceReload)

        fun load(host: AdHost, container: ViewGroup?, callback: AdGroupCallback?, from: String?,
                 loadOnly: Boolean, forceReload: Boolean, mask: Int, marker: Any?) =
            loadBanner(host, container, callback, from, loadOnly, forceReload)

        fun showBanner(host: AdHost, container: ViewGroup) = loadBanner(host, container)

        @JvmName("showBannerOf")
        fun AdHost.showBanner(container: ViewGroup) = loadBanner(this, container)

        fun showAd(host: AdHost, container: ViewGroup) = loadBanner(host, container)

        /** The cold-launch splash ad of [host] in [container]; [onAdClosed] runs when it ends. */
        fun showNative(activity: FragmentActivity, host: AdHost, container: ViewGroup, onAdClosed: (() -> Unit)? = null) =
            host.startColdLaunchSplash(activity, container, {}, onAdClosed)

        /** The hot-launch splash ad of [host] in [container]; [onAdClosed] runs when it ends. */
        fun showBanner(activity: FragmentActivity, host: AdHost, container: ViewGroup, onAdClosed: (() -> Unit)? = null) =
            host.startHotLaunchSplash(activity, container, {}, onAdClosed)

        // The facade as an AdHost itself answers for the screen on top.
        private fun top() = AdConfig.activityStack.last { it is AdHost } as AdHost

        override fun adStartFeed(adContainer: ViewGroup?, callback: AdGroupCallback?, from: String, loadOnly: Boolean, forceReload: Boolean) =
            top().adStartFeed(adContainer, callback, from, loadOnly, forceReload)

        override fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) =
            top().adStartInterstitial(onShow, onClose, onLoaded)

        override fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?) =
            top().startColdLaunchSplash(activity, adContainer, onShow, onFinish)

        override fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?) =
            top().startHotLaunchSplash(activity, adContainer, onShow, onFinish)

        override fun startRewardVideoAD(cache: Boolean, onShow: () -> Unit, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit, isPreload: Boolean) =
            top().startRewardVideoAD(cache, onShow, onReward, inValid, always, isPreload)
    }
}
