/*
 * Loads full-screen video ads through the ad SDK as a suspend call and keeps the loaded ads in a
 * shared queue. A call gives up when the in-flight counter has reached its limit. If an ad is
 * already queued, that ad is returned. Otherwise the call increments the counter and suspends
 * until the SDK listener reports an error or a loaded ad. It then reports the outcome to
 * AdStatsReporter, queues any loaded ad, decrements the counter and returns the head of the queue.
 * All state lives in the companion, so every instance shares it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FullScreenVideoLoader {
    suspend fun loadAd(
        activity: FragmentActivity,
        quiet: Boolean,
        loadCallback: LoadCallback? = null
    ): FullScreenAdResult? {
        if (inFlight.get() >= maxInFlight) {
            loadCallback?.onLimitReached(maxInFlight)
            return null
        }
        Logger3.log(
            if (quiet) StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            else StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        if (readyAds.size > 0) {
            loadCallback?.onReady()
            // peek leaves the ad in the queue, so repeated calls return the same result.
            return readyAds.peek()
        }
        // This random id links the stats reports for this one request and is stored with its
        // result.
        val slotId = UUID.randomUUID().toString()
        // onRequest receives the count including this request; for example, 1 when no other load
        // is running.
        loadCallback?.onRequest(inFlight.incrementAndGet())
        // Only onError and onFullScreenVideoAdLoad resume the continuation; the cached
        // notifications do not.
        val ad: TTFullScreenVideoAd? = suspendCoroutine { continuation ->
            val callback = object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // quiet suppresses only the failure callback; the stats report below is still
                    // sent.
                    if (!quiet) {
                        loadCallback?.onFailed(code, message.toString())
                    }
                    AdStatsReporter.reportInstall(
                        slotId,
                        -1,
                        code.toString(),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        0
                    )
                    continuation.resume(null)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Logger3.log(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    )
                    loadCallback?.onReady()
                    Logger3.log(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + ad?.mediationManager?.bestEcpm)
                    val bestEcpm = ad?.mediationManager?.bestEcpm
                    // A success is reported only when mediation exposes a best eCPM, which is
                    // parsed and truncated; for example, "12.7" becomes 12, and an unparsable
                    // value becomes 0.
                    if (bestEcpm != null) {
                        AdStatsReporter.reportInstall(
                            slotId,
                            1,
                            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                            bestEcpm.sdkName ?: "",
                            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                            (bestEcpm.ecpm?.toFloatOrNull() ?: 0.0f).toInt()
                        )
                    }
                    // The continuation resumes even with a null ad, and in that case nothing is
                    // queued below.
                    continuation.resume(ad)
                }

                override fun onFullScreenVideoCached() {}

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    loadCallback?.onCached()
                }
            }
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(adSlot, callback)
        }
        Logger3.log(TAG, StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + (ad == null))
        if (ad != null) {
            readyAds.offer(FullScreenAdResult(slotId, ad))
        }
        // The counter is decremented after both success and failure.
        inFlight.decrementAndGet()
        // The head of the queue can be an ad queued earlier rather than the one just loaded.
        return readyAds.peek()
    }


    companion object {
        @JvmField
        val TAG: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val inFlight = AtomicInteger(0)
        @JvmField
        val readyAds = ConcurrentLinkedQueue<FullScreenAdResult>()
        /**
         * These values are read from the settings once, when the companion is initialized.
         */
        @JvmField
        val cacheSize: Int = SettingsStore.instance.getRetryCount()
        /**
         * 同一时间请求广告请求数
         */
        @JvmField
        val maxInFlight: Int = SettingsStore.instance.getQueueSize()
        /**
         * Every request uses this single ad slot.
         */
        @JvmField
        val adSlot: AdSlot = AdSlotFactory.instance.createFeedSlot()
    }
}
