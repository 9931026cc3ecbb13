/*
 * Checks the feedback screen against a BackendServer started and stopped around the test. An empty
 * submit only shows a toast asking for content. A filled submit is posted to the server, thanks
 * the user and closes the screen. The server keeps what it received, so the test reads back the
 * single saved feedback.
 */
package com.dramero.driver.ui.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dramero.driver.ui.mine.activity.FeedbackActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(18080)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun contentIsRequiredThenFeedbackIsSentWithoutContactAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val commit = activity.findViewById<View>(R.id.commit_button)

        commit.performClick()
        // The empty-content check answers on the main thread, so one idle is enough. The real
        // submit below goes over the network and needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入反馈的问题或建议", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_content).setText("导航声音太小")
        commit.performClick()
        waitUntil("feedback saved and screen closed") { activity.isFinishing }

        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val saved = backend.feedbacks().single()
        assertEquals("导航声音太小", saved["content"])
        // No contact was typed, so the server receives an empty string rather than a missing
        // field.
        assertEquals("", saved["contact"])
    }
}
