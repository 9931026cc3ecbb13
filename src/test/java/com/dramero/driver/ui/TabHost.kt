package com.dramero.driver.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.safecarfy.guest.R
import org.robolectric.RuntimeEnvironment

/**
 * Holds one tab's fragment alone, on an ad screen as MainActivity does (the tab fragments cast their
 * host to AdBaseActivity), for tests that look at a single tab.
 */
class TabHost : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = Class.forName(intent.getStringExtra(FRAGMENT)!!).getDeclaredConstructor().newInstance() as Fragment
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    companion object {
        private const val FRAGMENT = "fragment"

        fun of(fragment: Class<out Fragment>): Intent =
            Intent(RuntimeEnvironment.getApplication(), TabHost::class.java).putExtra(FRAGMENT, fragment.name)
    }
}
