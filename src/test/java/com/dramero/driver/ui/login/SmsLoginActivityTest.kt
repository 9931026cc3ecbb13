/*
 * Exercises SmsLoginActivity against a local backend: phone validation, the code countdown, the
 * agreement checkbox gate, and a code login that starts MainActivity with the user shown on the
 * Mine tab. open builds a fresh screen for each test. Clicks go through tap, which clears toasts,
 * moves time past the screen's repeated-tap guards and returns the toast the click produced, so a
 * test can compare it directly. sendCodes counts code requests in the server log to show which
 * taps reached the server.
 */
package com.dramero.driver.ui.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.ui.main.MainActivity
import com.dramero.driver.ui.main.closeScreens
import com.dramero.driver.ui.main.open
import com.dramero.driver.ui.main.page
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.google.android.material.tabs.TabLayout
import com.safecarfy.guest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmsLoginActivityTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: SmsLoginActivity

    @Before
    fun open() {
        backend = BackendServer.start(18080)
        activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        closeScreens()
        backend.stop()
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps as a user does, past the screen's repeated-tap guards; answers the latest toast. */
    private fun tap(id: Int): String? {
        // Clearing first means a null result says this tap showed no toast, rather than returning
        // an older one.
        ShadowToast.reset()
        // Both the looper clock and the wall clock are moved on, because a guard may read either
        // of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(510)
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun sendCodes() = backend.calls().count { it.startsWith("tool/sendVerifyCode") }

    @Test
    fun codeLoginKeepsTheSessionAndTheMineTabShowsTheUser() {
        type(R.id.phone_edit, "13800000001")
        tap(R.id.tv_send_sms)
        // The label reading 60S shows the request was accepted and the countdown has begun.
        waitUntil("code sent") { text(R.id.tv_send_sms) == "60S" }
        // Ticks the agreement box, which every login attempt needs.
        tap(R.id.tv_agreement)

        // A wrong code: 000000, unless that happens to be the real one, in which case 111111.
        type(R.id.code_edit, "000000".takeIf { it != backend.lastCodeFor("13800000001") } ?: "111111")
        tap(R.id.login_button)
        waitUntil("server message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(SessionManager.instance.isLoggedIn)

        type(R.id.code_edit, backend.lastCodeFor("13800000001"))
        tap(R.id.login_button)
        waitUntil("logged in") { SessionManager.instance.isLoggedIn }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The eleven characters after "mobile=" in the register call must be the number that was
        // typed.
        assertEquals("13800000001", backend.calls().last { it.startsWith("tool/doRegisterByMobile") }.substringAfter("mobile=").take(11))

        // the main screen it starts, on the Mine tab
        val home = open(MainActivity::class.java, main).get()
        // Tab 4 is Mine; selecting it and idling lets its page show the logged-in user.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(4)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = home.page(4)
        assertEquals("用户0001", mine.findViewById<TextView>(R.id.privacy).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.nick_name).visibility)
    }

    @Test
    fun aCodeNeedsAValidPhoneAndThenCountsDownALoginNeedsTheAgreementBox() {
        // An empty number, ten digits, twelve digits, a leading 12 and a letter: each gives the
        // same toast and sends nothing.
        for (bad in listOf("", "1380000000", "138000000011", "12800000000", "1380000000a")) {
            type(R.id.phone_edit, bad)
            assertEquals(bad, "请输入正确的手机号", tap(R.id.tv_send_sms))
        }
        assertEquals(0, sendCodes())

        type(R.id.phone_edit, "19900000002")
        tap(R.id.tv_send_sms)
        waitUntil("code sent") { text(R.id.tv_send_sms) == "60S" }
        // One second into the countdown the label reads 59S.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59S", text(R.id.tv_send_sms))
        // A tap during the countdown sends nothing; the count below stays at one.
        tap(R.id.tv_send_sms)
        // After the remaining 59 seconds the label goes back to 获取 and the next tap sends a second
        // code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals("获取", text(R.id.tv_send_sms))
        assertEquals(1, sendCodes())
        tap(R.id.tv_send_sms)
        waitUntil("second code") { sendCodes() == 2 }

        type(R.id.code_edit, backend.lastCodeFor("19900000002"))
        // Without the box ticked, both the code login and the WeChat login are refused.
        assertEquals("请先勾选同意相关协议", tap(R.id.login_button))
        assertEquals("请先勾选同意相关协议", tap(R.id.wechat_image))
        // Two taps turn the box on and off again, so the login is still refused.
        tap(R.id.tv_agreement)
        tap(R.id.tv_agreement)
        assertEquals("请先勾选同意相关协议", tap(R.id.login_button))
        tap(R.id.tv_agreement)
        // With the box ticked, an empty code gets its own toast, and no register call is made at
        // any point.
        type(R.id.code_edit, "")
        assertEquals("请输入验证码", tap(R.id.login_button))
        assertFalse(backend.calls().any { it.startsWith("tool/doRegisterByMobile") })
    }
}
