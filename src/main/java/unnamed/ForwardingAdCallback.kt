/*
 * Wraps another RewardCallback and passes almost every event through to it unchanged. Load-start
 * and limit-reached events also log and show a tip before being passed on. Load errors become
 * onNoAd, so the delegate sees a single failure path. The isSecond flag only decides whether that
 * error also shows a tip.
 */
package unnamed

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class ForwardingAdCallback(private val delegate: RewardCallback, private val isSecond: Boolean) : RewardCallback {

    override fun onLoadStart(count: Int) {
        logW(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        showTip(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        // Passed on after the tip, so the delegate gets the same count that loadRewardAd has just
        // incremented.
        delegate.onLoadStart(count)
    }

    /**
     * Called when loadRewardAd finds the counter at or above dailyLimit; limit is that limit, not
     * the current count.
     */
    override fun onLimitReached(limit: Int) {
        logD(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        showTip(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        delegate.onLimitReached(limit)
    }

    override fun onAdLoaded() {
        delegate.onAdLoaded()
    }

    override fun onNoAd() {
        delegate.onNoAd()
    }

    override fun onAdClose() {
        delegate.onAdClose()
    }

    override fun onAdShow() {
        delegate.onAdShow()
    }

    override fun onAdVideoBarClick() {
        delegate.onAdVideoBarClick()
    }

    override fun onVideoError() {
        delegate.onVideoError()
    }

    override fun onVideoComplete() {
        delegate.onVideoComplete()
    }

    override fun onSkippedVideo() {
        delegate.onSkippedVideo()
    }

    /**
     * The error code and message stop here; the delegate only learns that no ad is available.
     */
    override fun onError(error: Int, message: String) {
        if (isSecond) {
            showTip(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        }
        delegate.onNoAd()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        delegate.onRewardVideoAdLoad(ad)
    }

    override fun onRewardVideoCached() {
        delegate.onRewardVideoCached()
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        delegate.onRewardVideoCached(ad)
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        delegate.onRewardArrived(isRewardValid, rewardType, extraInfo)
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, s: String?) {
        delegate.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, s)
    }
}
