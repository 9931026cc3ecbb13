/*
 * Gives data-binding fragments a way to show ads by passing each ad request to one
 * AdControllerImpl instance that the fragment owns. The controller is tied to the hosting activity
 * in onViewCreated. Feed, interstitial, splash and reward-video calls made before that point reach
 * a controller that has no activity yet.
 */
package com.dramero.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import unnamed.AdControllerImpl
import unnamed.AdGroupCallback
import unnamed.AdHost

open abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding>  : BaseFragment<VM, DB>(), AdHost {

    /**
     * Each fragment instance owns its own controller, so ad state is not shared with the activity
     * or with sibling fragments.
     */
    private val adController = AdControllerImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must be an AdBaseActivity, or this cast throws ClassCastException.
        // Super runs first so the base view setup is finished before the controller gets its
        // activity.
        setActivity(requireActivity() as AdBaseActivity<*, *>)
    }

    override fun adStartFeed(
        adContainer: ViewGroup?,
        callback: AdGroupCallback?,
        from: String,
        loadOnly: Boolean,
        forceReload: Boolean
    ) {
        adController.adStartFeed(adContainer, callback, from, loadOnly, forceReload)
    }

    override fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        adController.adStartInterstitial(onShow, onClose, onLoaded)
    }

    /**
     * Subclasses can override this to swap the activity, but the override has to call super, or
     * the controller never learns which activity to use.
     */
    open fun setActivity(activity: AdBaseActivity<*, *>) {
        adController.setActivity(activity)
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?
    ) {
        adController.startColdLaunchSplash(
            activity,
            adContainer,
            onShow,
            onFinish
        )
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?
    ) {
        // Cold and hot launch use the same arguments and differ only in which controller method
        // they call.
        adController.startHotLaunchSplash(activity,adContainer,onShow,onFinish)
    }

    override fun startRewardVideoAD(
        cache: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isPreload: Boolean
    ) {
        adController.startRewardVideoAD(
            cache,
            onShow,
            onReward,
            inValid,
            always,
            isPreload
        )
    }
}
