/*
 * Hosts a splash screen that shows a banner ad and closes itself when that ad is closed. While it
 * is open, a looping coroutine keeps advancing the loading progress bar. Back presses are ignored,
 * so the ad's close callback is the only exit shown here.
 */
package com.dramero.driver.ui.splash

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.base.BusinessBaseActivity
import com.dramero.driver.databinding.ActivitySplashBinding
import com.safecarfy.guest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdHost
import unnamed.LoadingHelper

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        showProgressLoading()
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        // The activity is passed both as the context and as the host, and finishing on ad close
        // returns control to whatever screen started this one.
        AdHost.instance.showBanner(
            this,
            this,
            mDataBinding.splashAdContainer,
            onAdClosed = { finish() }
        )
    }

    override fun initObservers() {

    }

    override fun initData() {

    }

    // Cycles the progress bar until the lifecycle scope is cancelled
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                // Progress wraps around. At 100 it is reset to 0 and then raised to 5, so the bar
                // steps 5, 10, …, 100, 5 with a one-second pause between steps.
                var progress = mDataBinding.loadingBinding.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.loadingBinding.progressBar.progress = progress
                withContext(Dispatchers.Main) {
                    delay(1 * 1000)
                }
            }
        }
    }

    /**
     * Not calling super means the system back press does nothing, so the user cannot leave before
     * the ad flow ends.
     */
    override fun onBackPressed() {

    }

    //开屏广告
    private var adContainer: FrameLayout? = null

    override fun onDestroy() {
        // Dismisses any shared loading dialog and empties the ad container before the views are
        // torn down.
        LoadingHelper.instance.dismiss()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
