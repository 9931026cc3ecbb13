/*
 * Robolectric tests of VideoPlayerActivity as a caller drives it: the video comes from
 * AppServiceLocator.holder, and an ErrorListener put into ErrorHandlerHolder records each
 * callback's name into events. The first test checks the handed-in URL, the logged cover click,
 * the controls shown on the first rendered frame and the close dialog that reports skipped before
 * finishing; the second expects an error when no holder is set. Both globals are cleared after
 * every test, so one test's video or listener does not reach the next.
 */
package videoplayer

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.player.R
import com.dramero.driver.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.AppHolder
import unnamed.AppServiceLocator
import unnamed.ErrorHandlerHolder
import unnamed.ErrorListener
import unnamed.VideoInfo
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView

/** The video page as a caller starts it: the video handed in through the holder, its events heard through the listener. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    /**
     * Callback names in call order, compared as whole lists.
     */
    private val events = mutableListOf<String>()

    private fun listen() {
        ErrorHandlerHolder.listener = object : ErrorListener {
            override fun onShow() { events += "show" }
            override fun onCountdownFinished() { events += "finished" }
            override fun onError() { events += "error" }
            override fun onSkipped() { events += "skipped" }
            override fun onClose() { events += "close" }
        }
    }

    @After
    fun reset() {
        AppServiceLocator.holder = null
        ErrorHandlerHolder.listener = null
    }

    @Test
    fun playsTheHandedInVideoAndClosingEarlyAsksThenSkips() {
        // Nothing serves on port 1 of loopback, so the player cannot load this clip.
        AppServiceLocator.holder = AppHolder { VideoInfo("http://127.0.0.1:1/clip.mp4", "", "Clip", "About") }
        listen()
        val page = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup().get()
        waitUntil("the player's start") { page.videoView.currentPlayState != 0 || "error" in events }
        // mUrl is private in BaseVideoView, so reflection reads the address the page handed to the
        // player.
        assertEquals("http://127.0.0.1:1/clip.mp4", BaseVideoView::class.java.getDeclaredField("mUrl").also { it.isAccessible = true }.get(page.videoView))
        // The cover gets its click listener a second after the start; the host's player, which reaches no video at this
        // address, reports its own error only after several seconds of retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Still empty: no frame has rendered and the player's error has not arrived within that
        // second.
        assertEquals(listOf<String>(), events)
        page.coverImage.performClick()
        // single fails unless exactly one ClickReporter log was written; its message ends with the
        // title and about text of the handed-in VideoInfo.
        assertTrue(ShadowLog.getLogsForTag("ClickReporter").single().msg.endsWith("cover: Clip | About"))

        // What the device's player reports once the first frame shows.
        page.videoView.onInfo(AbstractPlayer.MEDIA_INFO_RENDERING_START, 0)
        assertEquals(View.VISIBLE, page.controlLayout.visibility)
        assertEquals(View.VISIBLE, page.closeView.visibility)
        assertEquals(listOf("show"), events)

        page.closeView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("关闭", dialog.findViewById<TextView>(R.id.btn_close).text)
        assertEquals("继续观看", dialog.findViewById<TextView>(R.id.btn_continue).text)
        dialog.findViewById<View>(R.id.btn_close).performClick()
        // Closing through the dialog before the end reports skipped and not close.
        assertEquals(listOf("show", "skipped"), events)
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutAHeldVideoReportsAnError() {
        listen()
        Robolectric.buildActivity(VideoPlayerActivity::class.java).setup()
        // This wait for error is the test's only check.
        waitUntil("the error") { "error" in events }
    }
}
