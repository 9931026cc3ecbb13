/*
 * Bridges the SDK's reward-video load callbacks to the suspended coroutine in
 * RewardAdManager.loadRewardAd. It reports the load outcome under the request id before resuming
 * the coroutine.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RewardVideoLoadListener(
    private val callback: RewardCallback?,
    private val adKey: String,
    private val cont: Continuation<TTRewardVideoAd?>
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String) {
        callback?.onError(code, message)
        AdStatsReporter.reportInstall(
            adKey, -1, code.toString(),
            DUSiG.ycJ(byteArrayOf(), byteArrayOf()),
            DUSiG.ycJ(byteArrayOf(), byteArrayOf()), 0
        )
        // Each load must resume the continuation exactly once; a second resume would throw
        // IllegalStateException.
        cont.resume(null)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        logD(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        callback?.onAdLoaded()
        val ecpm = ad.mediationManager.bestEcpm
        if (ecpm != null) {
            // A missing or non-numeric eCPM becomes 0; for example, "12.7" gives 12 after toInt
            // truncates it.
            val weight = ecpm.ecpm?.toFloatOrNull() ?: 0f
            AdStatsReporter.reportInstall(
                adKey, 1, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), ecpm.sdkName ?: "",
                DUSiG.ycJ(byteArrayOf(), byteArrayOf()), weight.toInt()
            )
            AdStatsReporter.reportBidding(ad, DUSiG.ycJ(byteArrayOf(), byteArrayOf()), adKey)
        }
        cont.resume(ad)
    }

    /**
     * Cache events do not resume the continuation; loading counts as finished at
     * onRewardVideoAdLoad.
     */
    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        logW(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
    }
}
