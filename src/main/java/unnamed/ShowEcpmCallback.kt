/*
 * Interaction listener that RewardAdManager.setRewardCallback attaches to a cached ad. Every event
 * is passed on to the wrapped callback. onAdShow first reports the shown ad's eCPM under the
 * slot's id.
 */
package unnamed

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class ShowEcpmCallback(
    private val callback: RewardCallback,
    private val ad: TTRewardVideoAd,
    private val slot: CachedRewardAd
) : RewardCallback {
    override fun onAdLoaded() {
        callback.onAdLoaded()
    }

    override fun onNoAd() {
        callback.onNoAd()
    }

    override fun onAdClose() {
        callback.onAdClose()
    }

    override fun onAdShow() {
        val ecpm = ad.mediationManager.showEcpm
        // With no show eCPM nothing is reported, but onAdShow is still passed on.
        if (ecpm != null) {
            log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + ecpm)
            // The eCPM is parsed as a float and truncated; for example, 35.8 gives 35.
            val ecpmVal = ecpm.ecpm.toFloat().toInt()
            // The cast requires the stored value to be an Int or it throws ClassCastException; a
            // missing value reads as 0.
            val old = PreferenceStore.get(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), 0) as Int
            // Running total passed to reportSlotResult; for example, a stored 100 plus 35 gives
            // 135.
            val newVal = old + ecpmVal
            AdStatsReporter.reportSlotResult(
                ecpm.sdkName.toString(),
                DUSiG.ycJ(byteArrayOf(), byteArrayOf()), ecpmVal, newVal
            )
            // Uses status 2 with slot.id, the same id RewardVideoLoadListener reported with status
            // 1 when the ad loaded.
            AdStatsReporter.reportInstall(
                slot.id, 2, DUSiG.ycJ(byteArrayOf(), byteArrayOf()),
                ecpm.sdkName.toString(),
                DUSiG.ycJ(byteArrayOf(), byteArrayOf()), ecpmVal
            )
            AdStatsReporter.reportEvent(slot.id)
        }
        callback.onAdShow()
    }

    override fun onAdVideoBarClick() {
        callback.onAdVideoBarClick()
    }

    override fun onVideoError() {
        callback.onVideoError()
    }

    override fun onVideoComplete() {
        callback.onVideoComplete()
    }

    override fun onSkippedVideo() {
        callback.onSkippedVideo()
    }

    override fun onError(error: Int, message: String) {
        callback.onError(error, message)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        callback.onRewardVideoAdLoad(ad)
    }

    override fun onRewardVideoCached() {
        callback.onRewardVideoCached()
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        callback.onRewardVideoCached(ad)
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        callback.onRewardArrived(isRewardValid, rewardType, extraInfo)
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, s: String?) {
        callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, s)
    }
}
