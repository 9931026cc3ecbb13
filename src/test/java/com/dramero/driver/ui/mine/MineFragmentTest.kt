/*
 * Tests the "mine" page, the fifth tab (index 4) of the main screen that mainOnTab opens when the
 * test class is built. Each row tap is checked through the intent it starts. open returns the
 * started activity's class and its "url" extra, so native screens compare against null and web
 * rows against their page URL. The header is checked twice: logged out first, then after a login
 * is saved into SessionManager. closeScreens destroys the opened screens after each test, because
 * the main screen's tabs hold the shared location service.
 */
package com.dramero.driver.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dramero.base.config.AppInfo
import com.dramero.driver.repository.bean.LoginInfoModel
import com.dramero.driver.ui.mine.activity.AboutActivity
import com.dramero.driver.ui.mine.activity.AccountManagerActivity
import com.dramero.driver.ui.mine.activity.FeedbackActivity
import com.dramero.driver.ui.main.closeScreens
import com.dramero.driver.ui.main.mainOnTab
import com.dramero.driver.ui.main.page
import com.dramero.driver.ui.mine.activity.ReportActivity
import com.dramero.driver.ui.web.WebViewActivity
import com.safecarfy.guest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own main screen.
     */
    private val host = mainOnTab(4)

    @After
    fun close() = closeScreens()

    /**
     * The page is looked up by its fragment tag ("f4") on every call, so views are always read
     * from the fragment currently attached.
     */
    private fun view(id: Int): View = host.page(4).findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** Taps a row and answers the screen it opens (class name) and the "url" extra, if any. */
    private fun open(id: Int): Pair<String, String?> {
        // Moving the looper clock 600 ms ahead makes back-to-back open calls arrive as separate
        // taps in emulated time. idle then runs whatever the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so each call sees only the screen its
        // own tap started.
        val started = shadowOf(host).nextStartedActivity
        return started.component!!.className to started.getStringExtra("url")
    }

    @Test
    fun headerFollowsTheLoginAndTheRowsOpenTheirScreensAndPages() {
        assertEquals(View.VISIBLE, view(R.id.nick_name).visibility)
        // Logged out, the generic nickname view shows and the view that later holds the user's
        // nickname is hidden.
        assertEquals(View.GONE, view(R.id.privacy).visibility)
        // This view shows the plain version name, without the "V" prefix the about screen adds.
        assertEquals(AppInfo.INSTANCE.versionName, text(R.id.privacy_id))
        assertEquals("备案号：京ICP备00000000号", text(R.id.filling_number))

        val pages = "http://127.0.0.1:18080/pages/"
        assertEquals(AccountManagerActivity::class.java.name to null, open(R.id.account))
        assertEquals(FeedbackActivity::class.java.name to null, open(R.id.feedback))
        assertEquals(ReportActivity::class.java.name to null, open(R.id.profile_report))
        assertEquals(AboutActivity::class.java.name to null, open(R.id.about_us))
        val web = WebViewActivity::class.java.name
        assertEquals(web to pages + "user-agreement.html", open(R.id.agreement))
        assertEquals(web to pages + "privacy.html", open(R.id.no_login))
        assertEquals(web to pages + "personal-info.html", open(R.id.profile_list))
        assertEquals(web to pages + "sdk.html", open(R.id.sdk_list))
        // The filing-number row both opens the record page and copies the bare number, as the two
        // checks below show.
        assertEquals(web to pages + "record.html", open(R.id.filling_number))
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("京ICP备00000000号", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        view(R.id.customer).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("官方客服QQ：12345678", dialog.findViewById<TextView>(R.id.tv_qq).text.toString())
        dialog.findViewById<View>(R.id.bt_commit).performClick()
        // The dialog's button copies only the number, without the label shown in the dialog.
        assertEquals("12345678", clipboard.primaryClip!!.getItemAt(0).text)

        // a login elsewhere (LoginSuccessEvent) shows the user in the header; the avatar then opens the account
        SessionManager.instance.saveLoginInfo(LoginInfoModel(null, null, "老司机", null, "tk-9", "13800000009",
            null, null, null, null, null, 9, null, null, false, false, null))
        shadowOf(Looper.getMainLooper()).idle()
        // After the login, the two header views swap: the generic nickname hides and the privacy
        // view shows the saved nickname.
        assertEquals(View.GONE, view(R.id.nick_name).visibility)
        assertEquals("老司机", text(R.id.privacy))
        assertEquals(AccountManagerActivity::class.java.name to null, open(R.id.avatar))
    }
}
