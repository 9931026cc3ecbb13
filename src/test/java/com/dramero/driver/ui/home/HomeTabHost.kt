package com.dramero.driver.ui.home

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.ui.home.fragment.HomeFragment
import com.safecarfy.guest.R

/**
 * Holds the Home tab as MainActivity's first page does (an ad screen hosting HomeFragment), until
 * MainActivity is in the build.
 */
class HomeTabHost : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
    }
}
