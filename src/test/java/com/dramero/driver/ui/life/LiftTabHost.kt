package com.dramero.driver.ui.life

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.ui.life.fragment.LiftFragment
import com.safecarfy.guest.R

/**
 * Holds the Services tab as MainActivity's second page does (an ad screen hosting LiftFragment),
 * until MainActivity is in the build.
 */
class LiftTabHost : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, LiftFragment()).commitNow()
    }
}
