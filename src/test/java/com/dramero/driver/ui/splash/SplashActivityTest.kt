/*
 * Robolectric tests that start SplashActivity through the app's launcher intent and follow the
 * consent flow. They cover the dialog on first start, the refusal of agreement until the check box
 * is ticked, the has_show_agreement flag in ConfigStore2, the hand-off to MainActivity, the
 * process exit on decline and the agreement link that opens WebViewActivity. The launch helper
 * drains a second of the paused main looper, so the splash's posted steps run before any
 * assertion. One test runs BackendServer around the link check, and the last starts FrontActivity
 * alone to see that it finishes by itself.
 */
package com.dramero.driver.ui.splash

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.dramero.driver.ui.web.WebViewActivity
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import java.net.URL
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ConfigAccessor
import unnamed.ConfigStore2

/**
 * The start: App from the manifest, the launcher screen by the launcher intent, the privacy consent
 * on the first start.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper by the given time, one second by default, so tasks the
     * screen posted with a delay up to then run now.
     */
    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun launch(): SplashActivity {
        // The launcher intent resolves from the merged manifest; the !! fails the test at once if
        // no launcher activity is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives create, start, post-create, resume and visible, so a dialog shown in
        // those callbacks already exists when it returns.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        return splash
    }

    /**
     * Takes the dialog Robolectric recorded last; if none was shown the result is null and
     * isShowing throws, and a dismissed dialog fails the check.
     */
    private fun consentDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun agreed() = ConfigStore2.get("has_show_agreement", false)

    private fun assertWentToMain(splash: SplashActivity) {
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // started activity can be checked only once.
        assertEquals("com.dramero.driver.ui.main.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstStartAsksForConsentAndAgreeingGoesOn() {
        val splash = launch()
        val dialog = consentDialog()
        assertEquals("正在加载中...", splash.findViewById<TextView>(R.id.loading_text).text)

        // Without the box ticked, agreeing is refused.
        dialog.findViewById<TextView>(R.id.tv_allow).performClick()
        assertTrue(dialog.isShowing)
        assertFalse(agreed())

        dialog.findViewById<TextView>(R.id.check_box).performClick()
        dialog.findViewById<TextView>(R.id.tv_allow).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(agreed())
        idle()
        assertWentToMain(splash)
    }

    @Test
    fun laterStartShowsNoDialog() {
        ConfigStore2.put("has_show_agreement", true)
        val splash = launch()
        // Robolectric resets the recorded dialog between tests, so null means this launch showed
        // none.
        assertNull(ShadowDialog.getLatestDialog())
        assertWentToMain(splash)
    }

    @Test
    fun decliningFinishesTheApp() {
        val splash = launch()
        var exitStatus: Int? = null
        // System.exit would stop the test JVM, so this manager turns it into a SecurityException
        // after recording the status; checkPermission is emptied so every other check passes.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}

            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            consentDialog().findViewById<TextView>(R.id.tv_not_allow).performClick()
        } catch (e: SecurityException) {
            // The process would end here.
        } finally {
            // Removed in finally even when the click throws, so later tests run without the
            // manager.
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        // The exit call threw, so nothing after it in the click handler ran; finishing must
        // therefore happen before the exit.
        assertTrue(splash.isFinishing)
        assertFalse(agreed())
    }

    @Test
    fun consentLinkOpensThePageOfTheBackend() {
        val server = BackendServer.start()
        try {
            val splash = launch()
            val agreement: TextView = consentDialog().findViewById(R.id.tv_agreement)
            val text = agreement.text as Spanned
            // single throws unless exactly one clickable span covers exactly that bracketed text.
            val link = text.getSpans(0, text.length, ClickableSpan::class.java)
                .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私协议》" }
            link.onClick(agreement)

            val intent = shadowOf(splash).nextStartedActivity
            val url = ConfigAccessor.getFestivalLabel()
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            // The web view sits below the title bar in the layout's root.
            val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val webView = root.children.filterIsInstance<WebView>().single()
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            // A real request; it passes only while the BackendServer started above answers at that
            // address.
            assertTrue(URL(url).readText().contains("<title>隐私政策</title>"))
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop()
        }
    }

    @Test
    fun hotStartSplashFinishesOnceItsBannerHasClosed() {
        // Started by an explicit intent, not the launcher; one second of idling must be enough for
        // it to finish with no user action.
        val front = Robolectric.buildActivity(FrontActivity::class.java, Intent(app, FrontActivity::class.java)).setup().get()
        idle()
        assertTrue(front.isFinishing)
    }
}
