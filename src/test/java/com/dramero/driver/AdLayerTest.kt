package com.dramero.driver

import androidx.databinding.ViewDataBinding
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.LoginInfoModel
import com.safecarfy.guest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdBlocker
import unnamed.AdHost
import unnamed.ConfigStore2
import unnamed.PlaceSignStore
import unnamed.SessionManager

/**
 * The ad gates of the app, started from the manifest as the program is (App.onCreate runs whole).
 */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    /** A screen as the app's are: its ad calls go to its ad controller. */
    class Screen : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
        override fun getLayoutId() = R.layout.activity_about
    }

    private val app = RuntimeEnvironment.getApplication() as App

    private fun login(vip: Boolean) = SessionManager.instance.saveLoginInfo(LoginInfoModel(null, null, "driver", null,
        "tk-1", "13800000000", null, null, null, null, null, 7, "2024-01-01", "2099-01-01", false, vip, null))

    @Test
    fun adsAreOffForVipAndBlockedDevicesOnly() {
        assertEquals("北京", PlaceSignStore.INSTANCE.getCitys()!!.citys[0].city)
        login(vip = false)
        assertTrue(app.isAdEnabled)
        assertFalse(app.isRestricted)

        login(vip = true)
        assertFalse(app.isAdEnabled)
        assertTrue(app.isRestricted)

        login(vip = false)
        ConfigStore2.put(AdBlocker.KEY, true)
        AdBlocker.refresh()
        assertFalse(app.isAdEnabled)
        assertFalse(app.isRestricted)
        ConfigStore2.put(AdBlocker.KEY, false)
        AdBlocker.refresh()
    }

    @Test
    fun rewardGatedCallRunsItsRewardActionThenAlways() {
        login(vip = false)
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val ran = mutableListOf<String>()

        // the form the screens' Java code calls: every argument but the action at its default
        AdHost.INSTANCE.showAd(screen, false, null, { ran += "reward" }, null, { ran += "always" }, false, 59, null)

        assertEquals(listOf("reward", "always"), ran)
    }
}
