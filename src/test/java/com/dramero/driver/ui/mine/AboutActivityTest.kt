/*
 * Builds the about screen and checks its title, version, channel and filing-number texts. It then
 * taps the filing number once and checks three effects of that tap: the bare number goes to the
 * clipboard, a copy toast shows, and a web screen starts for the record page. No backend is
 * started, so only the started intent's "url" extra is checked.
 */
package com.dramero.driver.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.dramero.base.config.AppInfo
import com.dramero.driver.ui.mine.activity.AboutActivity
import com.dramero.driver.ui.web.WebViewActivity
import com.safecarfy.guest.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun showsVersionChannelAndFilingNumberWhichIsCopiedAndLooksUpItsRecord() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        fun text(id: Int) = about.findViewById<TextView>(id).text.toString()

        assertEquals("关于我们", text(R.id.tv_title))
        // The expected text is read from AppInfo at run time, so this check holds for any build's
        // version name.
        assertEquals("V" + AppInfo.INSTANCE.versionName, text(R.id.tv_version))
        assertEquals("003", text(R.id.tv_channel))
        assertEquals("备案号：京ICP备00000000号", text(R.id.tv_filling_number))

        about.findViewById<TextView>(R.id.tv_filling_number).performClick()
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the number without the label shown in the view.
        assertEquals("京ICP备00000000号", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:18080/pages/record.html", page.getStringExtra("url"))
    }
}
