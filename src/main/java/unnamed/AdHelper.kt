package unnamed

import android.view.ViewGroup

/** Feed ads of the tabs, in a container of their own. */
object AdHelper {
    fun showFeedAd(host: AdHost, container: ViewGroup) = AdHost.loadBanner(host, container)

    fun showFragmentFeedAd(fragment: AdHost, container: ViewGroup) = AdHost.loadBanner(fragment, container)
}
