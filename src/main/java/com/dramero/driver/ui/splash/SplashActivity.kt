/*
 * Runs the app's launch screen. It either skips straight to MainActivity or starts the ad SDK and
 * then reacts to its SplashCallback events. When the ad blocker check is off, initView starts a
 * progress animation and hands AdManager a config together with this activity as the callback. The
 * SDK can then ask for the privacy dialog (showPrivacy) or signal that the app should continue
 * (splashToMain). Continuing waits for network access, either at once or by polling a Timer every
 * 200 ms, then shows a native ad on the UI thread after 500 ms. Closing that ad opens
 * MainActivity. onDestroy cancels the pending handler posts and the timer so none of these steps
 * fire after the activity is gone.
 */
package com.dramero.driver.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapsInitializer
import com.dramero.base.config.AppInfo
import com.dramero.driver.base.BusinessBaseActivity
import com.dramero.driver.databinding.ActivitySplashBinding
import com.dramero.driver.ui.main.MainActivity
import com.safecarfy.guest.R
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdBlocker
import unnamed.AdConfig
import unnamed.AdHost
import unnamed.AdManager
import unnamed.AppInfoFacade
import unnamed.ChannelNameProvider
import unnamed.ConfigStore2
import unnamed.ConstantsHelper
import unnamed.DialogHelper
import unnamed.IdProvider2
import unnamed.LoadingHelper
import unnamed.NetworkChecker
import unnamed.SessionManager
import unnamed.SplashCallback

class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(),
    SplashCallback {
    private var adContainer: FrameLayout? = null
    private var privacyDialog: Dialog? = null
    private var loadingDialog: Dialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        // Records whether the launch intent carried the extra key. The same value feeds the launch
        // flag below and the forwarding in startMainActivity.
        val activityStart = intent.hasExtra(IdProvider2.EXTRA_KEY)
        val launchIntent = Intent(this, MainActivity::class.java)
        // Checked before the plain blocker case so that an intent carrying the key keeps it,
        // passed on as an empty string. Otherwise MainActivity gets the "main" flag instead.
        if (AdBlocker.isActive() && activityStart) {
            ConstantsHelper.setLaunchFlag(true)
            launchIntent.putExtra(IdProvider2.EXTRA_KEY, "")
            startActivity(launchIntent)
            finish()
            return
        }
        if (AdBlocker.isActive()) {
            launchIntent.putExtra("main", true)
            startActivity(launchIntent)
            finish()
            return
        }
        ConstantsHelper.setLaunchFlag(activityStart)
        mDataBinding.loadingBinding.loadingText.text = "正在加载中..."
        showProgressLoading()
        // Defaults to false on first launch. It becomes true only after the user accepts a dialog
        // in showPrivacy, which also decides what initAds is told on later launches.
        val hasShowAgreement = ConfigStore2.instance.get<Boolean>("has_show_agreement", false)
        AdManager.instance.initAds(
            this.application,
            hasShowAgreement,
            AdManager.instance.createConfig(
                AppInfo.INSTANCE.channel,
                AppInfo.INSTANCE.realChannel1.code,
                AppInfo.INSTANCE.versionName,
                ChannelProvider(),
                FrontActivity::class.java,
                SplashActivity::class.java
            ),
            this
        )
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        AdBlocker.refresh()
    }

    private fun checkNetworkAndEnter() {
        // Marks the AMap privacy notice as shown and agreed, which the map SDK requires before it
        // is used.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        val isNetworkAvailable = NetworkChecker.instance.isConnected(this)
        if (!isNetworkAvailable) {
            LoadingHelper.instance.show(this, "网络请求中")
            // Poll the network state until it becomes available
            pollTimer = Timer()
            // The first check runs at once and then every 200 ms on the Timer's own thread. For
            // that reason NetworkPollTask hands its result back through the handler and does not
            // touch views itself.
            pollTimer?.schedule(NetworkPollTask(this), 0, 200)
        } else {
            // When online, the ad is shown after a fixed 500 ms delay, the same delay used after
            // polling succeeds.
            handler.postDelayed({ delayedShowSplashAd(this) }, 500)
        }
    }

    private fun showSplashAd() {
        AdHost.instance.showNative(
            this,
            this,
            mDataBinding.splashAdContainer,
            onAdClosed = { goToMainAfterAd() }
        )
    }

    fun postShowSplashAd() {
        // Ad display is moved to the UI thread whichever thread calls this method.
        runOnUiThread { showSplashAdOnUi(this) }
    }

    private fun goToMainAfterAd() {
        startMainActivity()
    }

    private fun startMainActivity() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // Forwards the launch key as an empty string, matching the early branch in initView.
        if (intent.hasExtra(IdProvider2.EXTRA_KEY)) {
            mainIntent.putExtra(IdProvider2.EXTRA_KEY, "")
        }
        startActivity(mainIntent)
        finish()
    }

    // Cycles the progress bar until the lifecycle scope is cancelled
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.loadingBinding.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                // Advances by 1 every 100 ms, so one pass from 0 to 100 takes about 10 seconds.
                // After 100 the next step reads 100, resets to 0 and shows 1.
                progress += 1
                mDataBinding.loadingBinding.progressBar.progress = progress
                withContext(Dispatchers.Main) {
                    delay((0.1f * 1000).toLong())
                }
            }
        }
    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Removes delayed show-ad posts that are still pending, so a post made after the network
        // check cannot act on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        LoadingHelper.instance.dismiss()
        mDataBinding.splashAdContainer.removeAllViews()
        privacyDialog?.dismiss()
        loadingDialog?.dismiss()
        pollTimer?.cancel()
        ConstantsHelper.release()
        super.onDestroy()
    }

    /**
     * Each of the next three helpers simply forwards, so every path ends in showSplashAd on the UI
     * thread.
     */
    private fun notifyNetworkReady(activity: SplashActivity) {
        activity.postShowSplashAd()
    }

    private fun delayedShowSplashAd(activity: SplashActivity) {
        activity.postShowSplashAd()
    }

    private fun showSplashAdOnUi(activity: SplashActivity) {
        activity.showSplashAd()
    }

    class ChannelProvider : ChannelNameProvider {
        override fun provideChannel(ctx: Context): String {
            // The channel name given to the ad SDK is the current session's user id.
            return SessionManager.instance.userId
        }
    }

    override fun uMengInitComplete() {

    }

    override fun adInitComplete() {
        AdConfig.instance.loadedConfig().notifyReady()
    }

    override fun showPrivacy() {

        MapsInitializer.updatePrivacyShow(this, true, true)
        // The dialog chosen depends on the channel check. Both dialogs share the same accept
        // handler.
        if (AppInfoFacade.instance.isEnabledForChannel()) {
            DialogHelper.showYinsiDialog(this, true,onAllowClick = {
                run {
                    // Saving the flag before initSdk means that a later launch passes true to
                    // initAds.
                    ConfigStore2.instance.put("has_show_agreement", true)
                    privacyDialog?.dismiss()
                    ConstantsHelper.initSdk(this.application, this)
                    MapsInitializer.updatePrivacyAgree(this, true)
                }
            })
        } else {
            DialogHelper.showAgreementDialog(this, true, onAllowClick = {
                run {
                    ConfigStore2.instance.put("has_show_agreement", true)
                    privacyDialog?.dismiss()
                    ConstantsHelper.initSdk(this.application, this)
                    MapsInitializer.updatePrivacyAgree(this, true)
                }
            })
        }

    }

    override fun splashToMain() {
        checkNetworkAndEnter()
    }

    override fun updateChannel(channel: String) {
        AppInfo.INSTANCE.updateChannel(channel)
    }

    /**
     * Holds a strong reference to the activity for as long as the timer keeps the task.
     */
    private class NetworkPollTask(activity: SplashActivity) : TimerTask() {
        private val activity: SplashActivity

        init {
            this.activity = activity
        }

        override fun run() {
            if (NetworkChecker.instance.isConnected(activity)) {
                LoadingHelper.instance.dismiss()
                // Stops this task and its timer on the first connected check, so
                // notifyNetworkReady is posted only once.
                cancel()
                activity.pollTimer?.cancel()
                activity.handler.postDelayed({
                    activity.notifyNetworkReady(
                        activity
                    )
                }, 500)
            }
        }
    }

    /**
     * Stays null when the network was already up. In that case the cancel in onDestroy does
     * nothing.
     */
    private var pollTimer: Timer? = null

    companion object
}
