package unnamed

import android.app.Application

/** The launch screen's calls to the ad layer, and the ad service's switches. */
object ConstantsHelper {
    /** Whether this launch came from the uninstall shortcut (IdProvider2.EXTRA_KEY). */
    var launchedFromShortcut = false
        private set

    fun setLaunchFlag(flag: Boolean) {
        launchedFromShortcut = flag
    }

    /** The privacy agreement is given: the ad layer starts. */
    fun initSdk(app: Application, listener: AdListener) = AdInitializer.start(app, listener)

    /** The launch screen is gone. */
    fun release() = AdInitializer.release()

    /** A switch of the ad service's settings; no ad service sends settings here, so it is off. */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = false

    /** The id the ad service gives this install; none here. */
    fun getBusinessId(): String = ""

    fun isAdFree(): Boolean = AdConfig.isAdFree()
}
