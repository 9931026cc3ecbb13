package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.dramero.base.config.AppInfo

/**
 * Starts the ad layer and tells the launch screen how far it got (the [AdListener] callbacks).
 *
 * The first launch asks for the privacy agreement first ([AdListener.showPrivacy]); its agree
 * button goes on through ConstantsHelper.initSdk, a later launch goes on at once. Starting reports
 * the channel, the completed start and hands back to the launch screen. The ad SDKs themselves are
 * not in this build (see README), so the start has nothing to wait for. The callbacks come on the
 * main thread after the caller's own step, as an SDK's would.
 */
object AdInitializer {
    private val handler = Handler(Looper.getMainLooper())
    private var serviceInfo: ServiceInfo? = null
    private var ready = false
    private var refresh: SplashAd2? = null

    /** At the application's start: loads the ad switches kept from the last run. */
    @JvmStatic
    fun init(app: Application) {
        AdBlocker.refresh()
    }

    /** [isHide]: the privacy agreement was given before, so no dialog is asked for. */
    @JvmStatic
    fun initialize(app: Application, isHide: Boolean, info: ServiceInfo, listener: AdListener) {
        serviceInfo = info
        if (isHide) {
            start(app, listener)
        } else {
            handler.post { listener.showPrivacy() }
        }
    }

    /** Starts the ad layer once the privacy agreement stands. */
    fun start(app: Application, listener: AdListener) {
        handler.post {
            listener.updateChannel(serviceInfo?.name ?: AppInfo.INSTANCE.channel)
            listener.adInitComplete()
            listener.splashToMain()
        }
    }

    /** The launch screen is gone: callbacks not yet delivered are dropped. */
    fun release() = handler.removeCallbacksAndMessages(null)

    /** The ad configuration is loaded: the layer is ready, and the registered screen refreshes. */
    fun notifyReady() {
        ready = true
        refresh?.refresh()
    }

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun isFullyInitialized(): Boolean = ready

    /** Whether a screen shows its interstitial once only; the ad configuration does not ask it. */
    @JvmStatic
    fun isShowOnce(): Boolean = false

    @JvmStatic
    fun registerRefresh(callback: SplashAd2) {
        refresh = callback
    }

    /** The text the tabs show in their id line: the app's version. */
    @JvmStatic
    fun getPrivacyId(): String = AppInfo.INSTANCE.versionName

    @JvmStatic
    fun privacyId(): String = getPrivacyId()

    @JvmStatic
    fun getDisplayText(): String = getPrivacyId()

    @JvmStatic
    fun getPrivacyContent(): String = getPrivacyId()
}
