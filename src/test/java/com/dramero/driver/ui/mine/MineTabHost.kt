package com.dramero.driver.ui.mine

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.ui.mine.fragment.MineFragment
import com.safecarfy.guest.R

/**
 * Holds the Mine tab as MainActivity's fifth page does (an ad screen hosting MineFragment), until
 * MainActivity is in the build.
 */
class MineTabHost : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
    }
}
