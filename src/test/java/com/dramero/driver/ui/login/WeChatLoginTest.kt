/*
 * Tests the app's WeChat entry activities using the Tencent open SDK. installWeChat adds a
 * com.tencent.mm package signed with the signature the SDK checks, so the SDK treats WeChat as
 * installed. fromWeChat builds the intent WeChat would send back: a response bundle plus the
 * message extras the SDK validates. Between start and stop the test instance is subscribed to the
 * default EventBus, and it records WeChatAuthEvent and RemoveAdStartFeed posts in events. One test
 * follows an auth request out and its code back to a logged-in session; the other sends a pay
 * response to both entry activities.
 */
package com.dramero.driver.ui.login

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.dramero.driver.event.RemoveAdStartFeed
import com.dramero.driver.event.WeChatAuthEvent
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.ui.main.closeScreens
import com.dramero.driver.ui.main.mainOnTab
import com.dramero.driver.waitUntil
import com.dramero.driver.wxapi.WXEntryActivity
import com.dramero.driver.wxapi.WXPayEntryActivity
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private lateinit var backend: BackendServer
    /**
     * Filled by the two subscribers; EventBus delivers on the posting thread by default, so the
     * records are present when setup returns.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun on(event: WeChatAuthEvent) {
        events += event
    }

    @Subscribe
    fun on(event: RemoveAdStartFeed) {
        events += event
    }

    @Before
    fun start() {
        backend = BackendServer.start(18080)
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        // Unregistering keeps this test instance from staying subscribed into later tests.
        EventBus.getDefault().unregister(this)
        closeScreens()
        backend.stop()
    }

    /** WeChat installed on the device, signed as the SDK expects. */
    private fun installWeChat() {
        // Reads the SDK's private static WX_APP_SIGNATURE by reflection, so the installed package
        // carries whatever signature the SDK compares against.
        val field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(field.get(null) as String))
        }
        // Installed in the shadow package manager, where the SDK's lookup of com.tencent.mm finds
        // it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** The intent WeChat sends back to the app's entry activity with its answer. */
    private fun fromWeChat(resp: BaseResp, entry: Class<*>): Intent {
        val content = "weixin://sendresp?appid="
        // toBundle writes the response's fields into the extras, from which the entry activity
        // rebuilds the response.
        val extras = Bundle().also { resp.toBundle(it) }
        return Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0x27000d00)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000d00, "com.tencent.mm"))
    }

    @Test
    fun weChatAnswersTheAuthRequestAndItsCodeLogsIn() {
        // The main screen is opened first, behind the login screen.
        mainOnTab(0)
        installWeChat()
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        // The agreement is ticked first, and 600 ms pass so the tap guard lets the WeChat tap
        // through.
        login.findViewById<View>(R.id.tv_agreement).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        login.findViewById<View>(R.id.wechat_image).performClick()

        // The SDK's launch of WeChat is read from the application's started activities, and its
        // extras are parsed back into the request.
        val request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        val sent = SendAuth.Req(request.extras)
        assertEquals("snsapi_userinfo" to "login", sent.scope to sent.state)

        // A successful answer that carries an auth code and echoes the request's state.
        val answer = SendAuth.Resp().apply { errCode = 0; code = "wx-code-7"; state = sent.state }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(answer, WXEntryActivity::class.java)).setup()
        // The entry activity finishes as soon as it has passed the answer on.
        assertTrue(entry.get().isFinishing)
        waitUntil("WeChat login") { SessionManager.instance.isLoggedIn }
        // The auth code reaches the backend in the WeChat register call, which logs the user in
        // and closes the login screen.
        assertTrue(backend.calls().any { it.startsWith("tool/doRegisterByWechat {code=wx-code-7") })
        assertTrue(SessionManager.instance.nickname.startsWith("微信用户"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun payResponsesEndInAPayEventOnBothEntries() {
        val paid = PayResp().apply { errCode = 0; prepayId = "wx-prepay-1" }
        Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(paid, WXEntryActivity::class.java)).setup()
        // The general entry also turns a pay response into exactly one auth event, with the same
        // type the pay entry posts below.
        assertEquals(3, (events.single() as WeChatAuthEvent).type)

        // Cleared so the pay entry's posts are counted alone.
        events.clear()
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(paid, WXPayEntryActivity::class.java)).setup()
        assertTrue(pay.get().isFinishing)
        // The pay entry posts a single auth event with errCode 0, then RemoveAdStartFeed, and
        // toasts 支付成功.
        assertEquals(listOf(3 to 0), events.filterIsInstance<WeChatAuthEvent>().map { it.type to it.errCode })
        assertTrue(events.any { it is RemoveAdStartFeed })
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }
}
