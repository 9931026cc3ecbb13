/*
 * Loads, caches and shows rewarded video ads through TTAdSdk. The queue of loaded ads and the load
 * counter live in the companion object, so every instance shares them. showRewardAd launches on
 * the main thread, and getCurrentSlot switches to IO and either takes the queue head or loads a
 * new ad. consumeAd then removes the ad, attaches the interaction listener and may start a
 * background preload. After a 200 ms delay the ad is shown only if its mediation manager reports
 * ready; each failure path ends in onNoAd on the caller's callback.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

class RewardAdManager {
    
    suspend fun loadRewardAd(act: FragmentActivity, isSecond: Boolean, cb: RewardCallback? = null): CachedRewardAd? {
        // counter counts load attempts; for example, with dailyLimit 5 and counter 5, no request
        // is made and null is returned.
        if (counter.get() >= dailyLimit) {
            cb?.onLimitReached(dailyLimit)
            return null
        }
        log(
            if (isSecond) DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + SdkStateManager.sdkInfo().fullVersion()
            else DUSiG.ycJ(byteArrayOf(), byteArrayOf())
        )
        
        // A cached ad skips loading, so the counter is not incremented and the ad stays in the
        // queue.
        if (adCache.size > 0) {
            return adCache.peek()
        }
        // Incremented before the request so concurrent callers already see the attempt counted; a
        // failed load gives it back below.
        cb?.onLoadStart(counter.incrementAndGet())
        val adReqId = UUID.randomUUID().toString()
        // Suspends until RewardVideoLoadListener resumes the continuation with the loaded ad, or
        // with null on error.
        val ad = suspendCoroutine<TTRewardVideoAd?> { cont ->
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
            ttAdNative.loadRewardVideoAd(AdSlotFactory.createRewardSlot(), RewardVideoLoadListener(cb, adReqId, cont))
        }
        logD(logTag, DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + (ad == null))
        
        if (ad != null) {
            adCache.offer(CachedRewardAd(adReqId, ad))
        } else {
            counter.decrementAndGet()
        }
        // Returns the queue head, which may be an ad cached by another concurrent load rather than
        // the one just requested.
        return adCache.peek()
    }
    
    /**
     * 展示奖励广告
     * @param activity FragmentActivity
     * @param callback 广告回调
     */
    fun showRewardAd(activity: FragmentActivity, isSecond: Boolean, callback: RewardCallback) {
        lastLoadTime = SystemClock.uptimeMillis()
        logD(logTag, DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val slot = getCurrentSlot(activity, ForwardingAdCallback(callback, isSecond))
            logD(
                DUSiG.ycJ(byteArrayOf(), byteArrayOf()),
                DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + (slot == null)
            )
            if (slot != null) {
                // consumeAd has already removed the slot from the cache, so a slot that is not
                // ready is dropped, not put back.
                mainHandler.postDelayed({
                    activity.runOnUiThread {
                        logD(
                            DUSiG.ycJ(byteArrayOf(), byteArrayOf()),
                            DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + slot.ad.mediationManager.isReady
                        )
                        if (slot.ad.mediationManager.isReady) {
                            slot.ad.showRewardVideoAd(activity)
                        } else {
                            if (isSecond) {
                                showTip(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
                            }
                            // The not-ready and missing-slot paths call the caller's callback
                            // directly, bypassing ForwardingAdCallback.
                            callback.onNoAd()
                        }
                    }
                }, 200)
            } else {
                if (isSecond) {
                    showTip(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
                }
                callback.onNoAd()
            }
        }
    }

    /**
     * 展示激励广告，并把结果分发给各个回调
     * @param act FragmentActivity
     */
    fun showRewardAdWithCallbacks(act: FragmentActivity, onShow: () -> Unit, onFail: () -> Unit, onReward: () -> Unit, onClose: () -> Unit, isSecond: Boolean, isNormal: Boolean) {
        logD(logTag, DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
        showRewardAd(act, isSecond, RewardCallbackSet(act, onFail, onClose, onReward, isSecond, onShow, isNormal))
    }

    suspend fun getCurrentSlot(
        act: FragmentActivity,
        cb: RewardCallback?
    ): CachedRewardAd? {
        return withContext(Dispatchers.IO) {
            log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()) + adCache.size)
            // Only a cache hit calls onComplete; the fresh-load branch below does not.
            adCache.peek()?.also {
                log(DUSiG.ycJ(byteArrayOf(), byteArrayOf()))
                consumeAd(act, it, cb)
                cb?.onComplete()
            } ?: loadRewardAd(act, false, cb)?.also {
                // 队列为空时加载新的广告，加载成功后立即取出
                consumeAd(act, it, cb)
            }
        }
    }

    fun setRewardCallback(slot: CachedRewardAd, callback: RewardCallback) {
        val ad = slot.ad
        ad.setRewardAdInteractionListener(ShowEcpmCallback(callback, ad, slot))
    }

    val preloadThreshold: Int
        get() = Strings.rewardPreloadCount()

    val dailyLimit: Int
        get() = Strings.rewardDailyLimit()

    private suspend fun consumeAd(activity: FragmentActivity, slot: CachedRewardAd, cb: RewardCallback?) {
        // poll removes whatever is at the head, which is the slot passed in only if no other
        // caller took the head in between.
        adCache.poll()
        if (cb != null) {
            setRewardCallback(slot, cb)
        }
        val queueSize = adCache.size
        // 队列不足时预加载下一条广告
        if (queueSize < preloadThreshold && !SdkStateManager.isLoadBlocked()) {
            // The preload passes isSecond true and no callback, so reaching the daily limit
            // returns null silently. For example, with a threshold of 2 and one ad left after
            // polling, one preload starts.
            activity.lifecycleScope.launch { loadRewardAd(activity, true) }
        }
    }

    companion object {
        private val logTag = DUSiG.ycJ(byteArrayOf(), byteArrayOf())
        /**
         * Shared by all instances; showRewardAd overwrites it with SystemClock.uptimeMillis on
         * each call.
         */
        private var lastLoadTime = SdkStateManager.startTime()
        private val counter = AtomicInteger(0)
        private val adCache = ConcurrentLinkedQueue<CachedRewardAd>()
    }

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
}
