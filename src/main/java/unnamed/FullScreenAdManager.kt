/*
 * Loads and shows full-screen video ads through TTAdSdk. showFullScreenAd wraps three plain
 * lambdas in an AdShowCallback and passes it to showWhenReady. showWhenReady runs on the main
 * dispatcher, gets an ad from obtainAd on the IO dispatcher, and shows it if its mediation manager
 * reports ready; otherwise it reports the ad unavailable. Loaded ads wait in a queue held in the
 * companion object, shared by every instance, and an atomic counter there caps how many loads run
 * at once. AdLoadCallback turns the SDK's load callbacks into a suspended result, and
 * AdInteractionWrapper reports show statistics before forwarding each event.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FullScreenAdManager {
    companion object {
        private val logTag: String = DUSiG.ycJ(byteArrayOf(), byteArrayOf())
        /**
         * Count of SDK loads in flight; requestAd raises it before suspending and lowers it after
         * resuming, whether or not an ad arrived.
         */
        private val loadingCount = AtomicInteger(0)
        /**
         * Loaded ads awaiting display, shared by all instances: requestAd offers to the tail and
         * consumeAd polls the head.
         */
        private val adQueue = ConcurrentLinkedQueue<FullScreenAdResult>()
        private val adWidth: Int = SettingsStore.instance.POLL_INTERVAL_SECONDS
        // Maximum number of full-screen ads that may be loading at the same time
        private val adHeight: Int = SettingsStore.instance.fullScreenLoadLimit

        /**
         * Built once and reused for every loadFullScreenVideoAd request.
         */
        private val adSlot: AdSlot = AdSlotFactory.instance.buildBannerSlot()

        /**
         * Static entry that only delegates to consumeAd on the given instance.
         */
        @JvmStatic
        suspend fun playAd(manager: FullScreenAdManager, activity: FragmentActivity, result: FullScreenAdResult, callback: AdCallback?) {
            manager.consumeAd(activity, result, callback)
        }
    }

    fun showFullScreenAd(activity: FragmentActivity, onAdLoaded: () -> Unit, onAdShown: () -> Unit, onAdUnavailable: () -> Unit) {
        Logger3.info(
            logTag,
            DUSiG.ycJ(byteArrayOf(), byteArrayOf())
        )
        // The lambdas are passed in shown, unavailable, loaded order to match AdShowCallback's
        // constructor.
        showWhenReady(activity, AdShowCallback(onAdShown, onAdUnavailable, onAdLoaded))
    }

    /**
     * Wraps the caller's listener so each show is reported before the event reaches that listener.
     */
    fun setInteractionListener(result: FullScreenAdResult, listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) {
        val ad = result.fullScreenAd
        ad.setFullScreenVideoAdInteractionListener(AdInteractionWrapper(listener, ad, result))
    }

    fun showWhenReady(activity: FragmentActivity, callback: AdCallback) {
        // Tied to the activity's lifecycleScope, so the coroutine is cancelled when the activity
        // is destroyed and no show is attempted after that.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val result = obtainAd(activity, callback)
            Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + (result == null))
            if (result != null) {
                Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + result.fullScreenAd.mediationManager.isReady)
                // By this point the ad has already been taken from the queue; if it is not ready,
                // the caller is told it is unavailable instead of seeing it shown.
                if (result.fullScreenAd.mediationManager.isReady) {
                    result.fullScreenAd.showFullScreenVideoAd(activity)
                } else {
                    Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
                    callback.onAdUnavailable()
                }
            } else {
                Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
                callback.onAdUnavailable()
            }
        }
    }

    /**
     * If the queue is empty, one non-bidding ad is loaded; either way the chosen ad goes through
     * playAd, which removes the queue head and attaches the listener. Returns null when the load
     * limit is reached or the load fails.
     */
    suspend fun obtainAd(activity: FragmentActivity, callback: AdCallback?): FullScreenAdResult? = withContext(Dispatchers.IO) {
        Logger3.debug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + adQueue.size)
        val queued = adQueue.peek()
        if (queued == null) {
            val result = requestAd(activity, false, callback)
            if (result != null) {
                FullScreenAdManager.playAd(this@FullScreenAdManager, activity, result, callback)
            }
            return@withContext result
        } else {
            Logger3.debug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            FullScreenAdManager.playAd(this@FullScreenAdManager, activity, queued, callback)
            // Only the reuse path signals onAdReady; a fresh load signals onAdLoaded from
            // AdLoadCallback instead.
            callback?.onAdReady()
            queued
        }
    }

    /**
     * Returns the queue head rather than the ad it just loaded, and removes nothing, so repeated
     * calls with a non-empty queue return the same ad.
     */
    suspend fun requestAd(activity: FragmentActivity, bidding: Boolean, callback: AdCallback? = null): FullScreenAdResult? {
        val result: FullScreenAdResult?
        if (loadingCount.get() >= adHeight) {
            callback?.onLoadLimit(adHeight)
            return null
        } else {
            Logger3.debug(if (bidding) DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + AdManager2.config.getDoubleAdSuccessRate() else DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            val queue = adQueue
            if (queue.size > 0) {
                callback?.onAdLoaded()
                result = queue.peek()
            } else {
                // The callback receives the count after incrementing, so a load with no others in
                // flight reports 1.
                callback?.onLoadStart(loadingCount.incrementAndGet())
                // The id travels with the load callback and the queued result, so load and show
                // statistics share it.
                val requestId = UUID.randomUUID().toString()
                // Suspends until AdLoadCallback resumes the continuation with the ad or with null.
                val ad: TTFullScreenVideoAd? = suspendCoroutine { continuation: Continuation<TTFullScreenVideoAd?> ->
                    TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, AdLoadCallback(bidding, callback, requestId, continuation))
                }
                Logger3.info(logTag, DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + (ad == null))
                if (ad != null) {
                    adQueue.offer(FullScreenAdResult(requestId, ad))
                }
                // Decremented on both success and failure, so a failed load does not keep counting
                // toward the limit.
                loadingCount.decrementAndGet()
                result = adQueue.peek()
            }
        }

        return result
    }

    /**
     * Removes whatever is at the queue head, which in obtainAd is the ad just peeked. The
     * interaction listener is attached only when a callback exists.
     */
    suspend fun consumeAd(activity: FragmentActivity, result: FullScreenAdResult, callback: AdCallback?) {
        val queue = adQueue
        queue.poll()
        if (callback != null) {
            val listener = AdListenerAdapter.toInteractionListener(callback)
            setInteractionListener(result, listener)
        }
        queue.size
    }

    /**
     * Bridges the SDK load callbacks to one continuation: onError and onFullScreenVideoAdLoad each
     * resume it once, and resuming a suspendCoroutine continuation twice throws.
     */
    class AdLoadCallback(private val bidding: Boolean, private val callback: AdCallback?, private val requestId: String, private val continuation: Continuation<TTFullScreenVideoAd?>) : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, message: String?) {
            // Bidding loads report errors only to statistics, not to the callback.
            if (!bidding) {
                callback?.onAdError(code, message.toString())
            }

            // A failure is reported with status -1, the SDK error code as text and an eCPM of 0.
            AdStatsReporter.reportInstall(requestId, -1, code.toString(), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), 0)
            continuation.resume(null)
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            callback?.onAdLoaded()
            // Statistics are sent only when the mediation manager has a best eCPM; the ad is
            // resumed either way.
            ad?.mediationManager?.bestEcpm?.let { bestEcpm ->
                val id = requestId
                val ecpm = bestEcpm.ecpm
                // A missing eCPM counts as 0; otherwise it becomes a Float and is truncated, so
                // 12.7 becomes 12.
                val floatValue = ecpm?.let { it.toFloat() } ?: 0f
                val ecpmValue = floatValue.toInt()
                AdStatsReporter.reportInstall(id, 1, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), bestEcpm.sdkName ?: "", DUSiG.ycJ(byteArrayOf(), byteArrayOf()), ecpmValue)
                AdStatsReporter.reportBidding(ad, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), id)
            }
            continuation.resume(ad)
        }

        /**
         * Caching does not resume the continuation; only load and error do.
         */
        override fun onFullScreenVideoCached() {}

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            callback?.onAdCached()
        }
    }

    /**
     * Adapts the three lambdas to AdCallback for showWhenReady and the load path.
     */
    class AdShowCallback(private val shownCallback: () -> Unit, private val unavailableCallback: () -> Unit, private val loadedCallback: () -> Unit) : AdCallback {
        // Makes sure the unavailable callback runs only once
        private var finished: Boolean = false

        override fun onAdUnavailable() {
            Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            if (finished) return
            Logger3.debug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            unavailableCallback()
            finished = true
        }

        /**
         * This has no guard, so it can run more than once, for example on a queue hit in requestAd
         * and again from AdLoadCallback.
         */
        override fun onAdLoaded() {
            Logger3.warn(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            loadedCallback()
        }

        override fun onAdCached() {
            super.onAdCached()
        }

        override fun onAdShown() {
            Logger3.info(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            shownCallback()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
        }

        override fun onVideoComplete() {
            super.onVideoComplete()
        }

        /**
         * Shares the finished flag with onAdUnavailable, so an error followed by an unavailable
         * report runs unavailableCallback once.
         */
        override fun onAdError(code: Int, message: String) {
            Logger3.warn(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + code)
            if (finished) return
            Logger3.debug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            unavailableCallback()
            finished = true
        }
    }

    /**
     * Decorates the caller's interaction listener; only onAdShow adds reporting, and the other
     * events pass straight through.
     */
    class AdInteractionWrapper(private val listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, private val ad: TTFullScreenVideoAd, private val result: FullScreenAdResult) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdClose() {
            listener.onAdClose()
        }

        override fun onAdShow() {
            Logger3.debug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
            ad.mediationManager.showEcpm?.let {
                Logger3.debug(DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + it)
                val ecpm = it.ecpm
                // Truncated to an Int, so 12.9 becomes 12.
                val floatValue = ecpm.toFloat().toInt()
                val prefs = DUSiG.ycJ(byteArrayOf(), byteArrayOf())
                // Adds this show's value to the stored total, which defaults to 0: a stored 30
                // plus 12 gives 42, sent along with the per-show value.
                val accumulated = (PreferenceStore.get(prefs, 0) as Int) + floatValue
                AdStatsReporter.reportSlotResult(it.sdkName.toString(), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), floatValue, accumulated)
                // The show is reported with status 2 under the request id from the load.
                AdStatsReporter.reportInstall(result.requestId, 2, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), it.sdkName.toString(), DUSiG.ycJ(byteArrayOf(), byteArrayOf()), floatValue)
                AdStatsReporter.reportEvent(result.requestId)
            }
            // The wrapped listener is notified after reporting, even when there is no show eCPM.
            listener.onAdShow()
        }

        override fun onAdVideoBarClick() {
            listener.onAdVideoBarClick()
        }

        override fun onSkippedVideo() {
            listener.onSkippedVideo()
        }

        override fun onVideoComplete() {
            listener.onVideoComplete()
        }
    }
}
