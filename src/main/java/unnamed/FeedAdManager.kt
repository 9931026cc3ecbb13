/*
 * Loads one mediated express feed ad for each loadAd call, renders it, and optionally places it in
 * a caller's container. loadAd runs a main-dispatcher coroutine that calls fetchAd, which switches
 * to the IO context and suspends in loadFeedAdSuspend until the SDK load callback resumes it. The
 * load request itself is posted back to the UI thread. Once an ad arrives, dislike and render
 * listeners are attached before render(). The render listener reports show income once per load id
 * through the companion-wide shownFlags map, and the activity's destroy callback releases every
 * collected ad.
 */
package unnamed

import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.didichuxing.doraemonkit.util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import xyz.doikki.videoplayer.util.PlayerUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor's activity is passed to observeLifecycle so that the destroy callback below can
 * release this manager's ads.
 */
class FeedAdManager @JvmOverloads constructor(activity: FragmentActivity? = null) {
    private val timestamps = ConcurrentHashMap<String, Long>()
    /**
     * Every ad that loadAd receives is kept here until destroy, so that the SDK objects can be
     * released in one place.
     */
    private val activeAds = mutableListOf<TTFeedAd>()

    init {
        activity.observeLifecycle(object : LifecycleCallbacks {
            override fun onDestroy() {
                // Ads are destroyed before the list is cleared. shownFlags lives in the companion,
                // so one manager's destroy clears the flags of every instance.
                activeAds.forEach { it.destroy() }
                activeAds.clear()
                timestamps.clear()
                shownFlags.clear()
            }
        })
    }

    /**
     * The caller's listener receives load, render, show, click and dislike events. attachOnRender
     * decides whether a rendered view replaces the container's children.
     */
    fun loadAd(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        adWidth: Float,
        listener: FeedAdListener?,
        attachOnRender: Boolean
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // A fresh UUID for each call keys every stats report and the shownFlags entry; false
            // means income for this load has not been reported yet.
            val adLogId = UUID.randomUUID().toString()
            shownFlags[adLogId] = false
            // With isCached and refill both false, refillPool drops the pool's head but starts no
            // extra load.
            val ad = fetchAd(activity, adContainer, adWidth, adLogId, listener, isCached = false, refill = false)
            logError(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), "${DUSiG.ycJ(byteArrayOf(), byteArrayOf())}${ad == null}")
            if (ad == null) {
                // The container is hidden only when it is empty, so an ad shown earlier stays
                // visible after a failed reload.
                if (adContainer?.childCount == 0) adContainer.visibility = View.GONE
                return@launch
            }
            activeAds += ad

            // Both listeners are set before render() so that the render and show callbacks reach
            // them.
            ad.setDislikeCallback(activity, DislikeCallback(listener, adContainer))
            ad.setExpressRenderListener(FeedAdRenderListener(ad, adLogId, listener, adContainer, attachOnRender))
            ad.render()
        }
    }

    /**
     * The context is IO, but the SDK request still runs on the UI thread; refillPool runs only
     * after a non-null ad.
     */
    private suspend fun fetchAd(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        adWidth: Float,
        adLogId: String,
        listener: FeedAdListener? = null,
        refill: Boolean = false,
        isCached: Boolean = false
    ): TTFeedAd? = withContext(Dispatchers.IO) {
        val feedAd = loadFeedAdSuspend(activity, adContainer, adWidth, adLogId, listener)
        feedAd?.let {
            refillPool(activity, adContainer, adWidth, adLogId, listener, isCached, refill)
        }
        feedAd
    }

    private fun refillPool(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        adWidth: Float,
        adLogId: String,
        listener: FeedAdListener?,
        isCached: Boolean,
        refill: Boolean
    ) {
        // Cached loads leave the pool untouched. Otherwise one entry is polled, and a background
        // load starts only when refill is set and the pool size is below SettingsStore.logLevel.
        if (!isCached) {
            adPool.poll()
            if (refill && adPool.size < SettingsStore.logLevel) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    loadFeedAdSuspend(activity, adContainer, adWidth, adLogId, listener)
                }
            }
        }
    }

    private suspend fun loadFeedAdSuspend(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        adWidth: Float,
        adLogId: String,
        listener: FeedAdListener?
    ): TTFeedAd? {
        logDebug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))

        // The continuation is resumed exactly once by FeedAdLoadCallback, with the ad or with null
        // on each failure path.
        return suspendCoroutine<TTFeedAd?> { cont ->
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            val task = LoadFeedAdTask(activity, adWidth, ttAdNative, listener, cont, adLogId)
            // The ad has to be requested on the main thread
            if (adContainer?.parent == null) {
                // A container without a parent falls back to runOnUiThread, because View.post on a
                // detached view waits until it is attached.
                activity.runOnUiThread(task)
            } else {
                adContainer.post(task)
            }
        }.also { logError(logTag, "${DUSiG.ycJ(byteArrayOf(), byteArrayOf())}${it == null}") }
    }

    /**
     * Built per load with that load's ad and id, so show reporting and container updates affect
     * only this ad.
     */
    private class FeedAdRenderListener(
        private val feedAd: TTFeedAd,
        private val adLogId: String,
        private val listener: FeedAdListener?,
        private val adContainer: ViewGroup?,
        private val attachOnRender: Boolean
    ) : MediationExpressRenderListener {

        override fun onRenderFail(view: View, msg: String, code: Int) {
            logInfo(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + msg + "," + code)
            listener?.onAdViewClicked(view)
            // An empty container is hidden so a failed render leaves no blank slot.
            if (adContainer?.childCount == 0) {
                adContainer.visibility = View.GONE
            }
        }

        override fun onAdClick() {
            logWarn(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            listener?.onAdClick()
        }

        override fun onAdShow() {
            logWarn(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            // Income is reported only for the first show of each load
            if (shownFlags[adLogId] != true) {
                // The flag is set only when showEcpm is present, so a show without ecpm data
                // leaves it false and a later show can still report.
                feedAd.mediationManager.showEcpm?.let { showEcpm ->
                    logDebug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + showEcpm)
                    // The value is truncated, for example "12.7" becomes 12.
                    val reportEcpm = showEcpm.ecpm.toFloat().toInt()
                    val currentTotal = DUSiG.ycJ(byteArrayOf(), byteArrayOf()).readPreference(0) as Int
                    // The stored value, default 0, plus this show's ecpm is passed as a running
                    // total, for example 30 + 12 = 42.
                    AdStatsReporter.reportSlotResult(showEcpm.sdkName.toString(), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), reportEcpm, currentTotal + reportEcpm)
                    shownFlags[adLogId] = true
                    AdStatsReporter.reportInstall(adLogId, 2, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), showEcpm.sdkName.toString(), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), reportEcpm)
                    AdStatsReporter.reportEvent(adLogId)
                }
            }
            listener?.onAdShow()
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float, flag: Boolean) {
            val adView = feedAd.adView
            var adHeight = 0f
            feedAd.adView?.apply {
                // The screen size is only a hint under UNSPECIFIED, so the view reports its
                // natural height.
                measure(
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.UNSPECIFIED)
                )

                takeIf { measuredHeight > 0 }?.let {
                    val displayMetrics = DisplayMetrics()
                    PlayerUtils.getWindowManager(AppContextHolder.getAppContext()).defaultDisplay.getMetrics(displayMetrics)
                    // Pixels are converted to dp, for example 900 px at density 3 gives 300.
                    adHeight = measuredHeight / displayMetrics.density
                }
            }
            // Unmeasured or too small ads fall back to a default height in dp
            if (adHeight <= 50) adHeight = 360f

            // The reported height is in dp, while width is passed through from the SDK callback.
            listener?.onRenderSuccess(adView, width, adHeight)
            listener?.onAdViewAttached(adView)

            if (attachOnRender) {
                // The view is detached from any previous parent first, because addView throws if
                // the child already has one.
                Screen.detachFromParent(adView)
                adContainer?.apply {
                    removeAllViews()
                    addView(adView)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private class DislikeCallback(
        private val listener: FeedAdListener?,
        private val adContainer: ViewGroup?
    ) : TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {}

        /**
         * The container is cleared and hidden whatever it held, and the listener is told before
         * the views are removed.
         */
        override fun onSelected(pos: Int, value: String?, enforce: Boolean) {
            logError(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), "${DUSiG.ycJ(byteArrayOf(), byteArrayOf())}${adContainer == null}")
            listener?.onDislike()
            adContainer?.apply {
                removeAllViews()
                visibility = View.GONE
            }
        }

        override fun onCancel() {}
    }

    /**
     * Runs on the UI thread via runOnUiThread or View.post, carrying the continuation that
     * loadFeedAdSuspend waits on.
     */
    private class LoadFeedAdTask(
        private val activity: FragmentActivity,
        private val adWidth: Float,
        private val ttAdNative: TTAdNative,
        private val listener: FeedAdListener?,
        private val continuation: Continuation<TTFeedAd?>,
        private val adLogId: String
    ) : Runnable {
        override fun run() {
            loadFeedAd()
        }

        private fun loadFeedAd() {
            // The slot is sized from adWidth by the factory; the callback completes the suspended
            // load.
            AdSlotFactory.instance.createExpressSlot(activity, adWidth).let { slot ->
                ttAdNative.loadFeedAd(slot, FeedAdLoadCallback(listener, continuation, adLogId))
            }
        }

        private class FeedAdLoadCallback(
            private val listener: FeedAdListener?,
            private val continuation: Continuation<TTFeedAd?>,
            private val adLogId: String
        ) : TTAdNative.FeedAdListener {
            override fun onError(code: Int, msg: String) {
                listener?.onAdDismissed()
                AdStatsReporter.reportInstall(adLogId, -1, code.toString(), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), 0)
                continuation.resume(null)
            }

            override fun onFeedAdLoad(ttFeedAds: List<TTFeedAd>) {
                // An empty result counts as a failure: the listener is told, and null is returned.
                if (ttFeedAds.isEmpty()) {
                    listener?.onAdDismissed()
                    continuation.resume(null)
                    AdStatsReporter.reportInstall(adLogId, -1, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), 0)
                    return
                }

                // Only the first ad is used; any further ads in the list are ignored.
                val feedAd = ttFeedAds[0]
                if (feedAd.adView == null) {
                    listener?.onAdDismissed()
                    continuation.resume(null)
                    AdStatsReporter.reportInstall(adLogId, -1, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), 0)
                    return
                }

                feedAd.adView.apply {
                    setBackgroundColor(Color.WHITE)
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for a LinearLayout
                    // parent.
                    layoutParams = LinearLayout.LayoutParams(-1, -2)
                }

                listener?.onFeedAdLoaded(feedAd)

                feedAd.mediationManager.bestEcpm?.let {
                    // A missing or non-numeric ecpm reports 0, and "8.9" reports 8.
                    val reportEcpm = (it.ecpm?.toFloatOrNull() ?: 0f).toInt()
                    AdStatsReporter.reportInstall(adLogId, 1, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), it.sdkName ?: "", DUSiG.ycJ(byteArrayOf(), byteArrayOf()), reportEcpm)
                }

                AdStatsReporter.reportBidding(feedAd, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), adLogId)

                // The caller resumes only after the load and bidding reports have been sent.
                continuation.resume(feedAd)
            }
        }
    }

    companion object {
        /**
         * Companion state is shared by every FeedAdManager instance.
         */
        private val logTag = DUSiG.ycJ(byteArrayOf(), byteArrayOf())
        private val requestCounter = AtomicInteger(0)
        private val adPool = ConcurrentLinkedQueue<TTFeedAd>()
        /**
         * Keyed by adLogId; true once income for that load has been reported. Entries leave only
         * when a destroy clears the whole map.
         */
        private val shownFlags = HashMap<String, Boolean>()
    }
}
