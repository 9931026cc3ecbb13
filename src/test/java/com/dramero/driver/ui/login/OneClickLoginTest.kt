/*
 * Tests the one-click login reached by tapping the nickname on the Mine tab of the main screen.
 * Without a ready SIM, or with a SIM but no gateway token, the tap falls back to SmsLoginActivity.
 * With a token set on the SDK and bound on the backend to a number, the tap logs in through
 * doMobileCodeLogin and the tab shows the user. stop clears the token so it does not carry into
 * later tests.
 */
package com.dramero.driver.ui.login

import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.ui.main.closeScreens
import com.dramero.driver.ui.main.mainOnTab
import com.dramero.driver.ui.main.page
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.safecarfy.guest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OneClickLoginTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(18080)
    }

    @After
    fun stop() {
        PhoneNumberAuthHelper.setGatewayToken(null)
        closeScreens()
        backend.stop()
    }

    @Test
    fun theGatewayTokenLogsInAndWithoutANumberTheSmsScreenOpens() {
        val mine = mainOnTab(4)
        // Moves the clock on 600 ms first so the tab's repeated-tap guard lets the click through,
        // then returns the class of the started screen, or null if none started.
        fun tapNickname(): String? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            mine.page(4).findViewById<View>(R.id.nick_name).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(mine).nextStartedActivity?.component?.className
        }

        // no ready SIM in the device: straight to the SMS screen
        assertEquals(SmsLoginActivity::class.java.name, tapNickname())
        // a SIM but no number from the gateway: the SDK fails and the app falls back
        shadowOf(mine.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        assertEquals(SmsLoginActivity::class.java.name, tapNickname())

        // The token set on the SDK and the one bound on the backend must match; the expected name
        // 用户0003 shares the bound number's last four digits.
        PhoneNumberAuthHelper.setGatewayToken("gw-token-3")
        backend.bindOneClickToken("gw-token-3", "13700000003")
        tapNickname()
        // The login completes asynchronously, so the session is polled instead of checked once.
        waitUntil("one-click login") { SessionManager.instance.isLoggedIn }
        shadowOf(Looper.getMainLooper()).idle()
        // the main screen's tabs ask for their data after the login too
        assertTrue(backend.calls().contains("tool/doMobileCodeLogin {accessToken=gw-token-3}"))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("用户0003", mine.page(4).findViewById<TextView>(R.id.privacy).text.toString())
    }
}
