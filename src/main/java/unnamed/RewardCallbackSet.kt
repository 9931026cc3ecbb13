/*
 * Turns SDK reward events into the caller's onShow, onFail, onReward and onClose lambdas.
 * onRewardArrived only records that a reward arrived, and onAdClose later chooses onReward or
 * onFail from that record. Failure paths post onFail and then onClose to the UI thread.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardCallbackSet(
    private val act: FragmentActivity,
    private val onFail: () -> Unit,
    private val onClose: () -> Unit,
    private val onReward: () -> Unit,
    private val isSecond: Boolean,
    private val onShow: () -> Unit,
    private val isNormal: Boolean
) : RewardCallback {

    // 是否已获得奖励
    private var valid = false

    // 无广告的情况是否已处理过
    private var defaultRewardFlag = false

    override fun onNoAd() {
        // Stops no-ad from being reported twice, since both ForwardingAdCallback.onError and
        // showRewardAd can call onNoAd for the same show.
        if (defaultRewardFlag) {
            return
        }
        log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        logD(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        act.runOnUiThread {
            onFail.invoke()
            onClose.invoke()
        }
        // Set after posting, so the flag blocks later calls while the posted lambdas still run
        // once.
        defaultRewardFlag = true
    }

    override fun onAdClose() {
        log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        logD(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + valid)
        // For example, reward arrived and then close gives onReward then onClose; close without a
        // reward gives onFail then onClose.
        val task = if (valid) {
            Runnable {
                onReward.invoke()
                onClose.invoke()
            }
        } else {
            Runnable {
                onFail.invoke()
                onClose.invoke()
            }
        }
        act.runOnUiThread(task)
    }

    override fun onAdShow() {
        log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        // Runs on whatever thread the SDK reports the show on, unlike the fail and close lambdas,
        // which go to the UI thread.
        onShow.invoke()
        AdShowHelper.notifyShow(act, isNormal)
    }

    override fun onAdVideoBarClick() {
    }

    override fun onVideoError() {
        log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        logE(DUSiG.ycJ(byteArrayOf(), byteArrayOf()), DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        if (isSecond) {
            showTip(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        }
        act.runOnUiThread {
            onFail.invoke()
            onClose.invoke()
        }
    }

    override fun onSkippedVideo() {
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        // isRewardValid is not checked, so any arrival counts as earned when onAdClose runs.
        valid = true
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, s: String?) {
    }
}
