/*
 * Tests the report screen against a BackendServer on port 18080. Location permissions are granted
 * before the screen is built. submit spaces each tap 600 ms after the previous one in looper time,
 * taps submit, drains the main thread and returns the latest toast, so a validation message can be
 * checked directly. The first test walks the required fields in order. The second feeds photos
 * through the picker's result callback and makes one upload fail. It then checks that the retry
 * sends a single report with each photo uploaded once.
 */
package com.dramero.driver.ui.mine

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dramero.driver.ui.mine.activity.ReportActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.safecarfy.guest.R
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: ReportActivity

    @Before
    fun open() {
        backend = BackendServer.start(18080)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    private fun submit(): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view<View>(R.id.tv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun typeDescriptionAndAPhoneNumberAreRequired() {
        // Fields are checked in order: type, then description, then contact. Each message only
        // appears once the earlier fields pass.
        assertEquals("请选择举报类型", submit())
        (view<LinearLayout>(R.id.cl_report_type)).getChildAt(3).performClick()
        assertEquals("请填写详细描述举报理由", submit())
        view<EditText>(R.id.et_report_content).setText("  ")
        // A description of only spaces counts as empty.
        assertEquals("请填写详细描述举报理由", submit())
        view<EditText>(R.id.et_report_content).setText("广告太多")
        // Rejected inputs: empty, too short, a number not starting with 1, a letter inside, and a
        // country code other than 86.
        for (bad in listOf("", "12345", "23800000000", "1380000000a", "+87 13800000000")) {
            view<EditText>(R.id.concat_edit).setText(bad)
            assertEquals(bad, "请填写合法联系方式", submit())
        }
        // spaces, hyphens and a +86 prefix are allowed around a mainland mobile number
        view<EditText>(R.id.concat_edit).setText("+86 138-0000-0000")
        submit()
        waitUntil("report sent") { activity.isFinishing }
        val report = backend.reports().single()
        // The contact is sent exactly as typed, formatting kept. No picked photo means an empty
        // images list.
        assertEquals(listOf("其他", "广告太多", "+86 138-0000-0000", listOf<String>()),
            listOf(report["type"], report["desc"], report["contact"], report["images"]))
    }

    @Test
    fun photosAreUploadedThroughOssAndARetrySendsNoneTwice() {
        val first = File(activity.cacheDir, "a.jpg").apply { writeText("first photo") }
        val second = File(activity.cacheDir, "b.jpg")
        val grid = view<RecyclerView>(R.id.recycler_view)
        // the picker ignores a tap within 600 ms of its last start; that time is static and may come from
        // an earlier test with a later clock, so it is set back first
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -600L)
        // Position 0 of the photo grid is the cell that starts the picker.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the picker hands back what the user picked
        val picked = ArrayList(listOf(first, second).map { LocalMedia().apply { realPath = it.path; path = it.path } })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, grid.adapter!!.itemCount)

        // The first type option, sent as "政治敏感".
        view<LinearLayout>(R.id.cl_report_type).getChildAt(0).performClick()
        view<EditText>(R.id.et_report_content).setText("冒充客服")
        view<EditText>(R.id.concat_edit).setText("13800000000")
        // the second photo is gone when it is read: the first is uploaded, the second fails, no report
        ShadowToast.reset()
        submit()
        waitUntil("upload failure") { ShadowToast.getTextOfLatestToast() == "上传图片失败" }
        assertEquals(1, backend.uploadedPaths().size)
        // The upload stops at the missing file and no report is posted.
        assertEquals(0, backend.reports().size)

        // With the file now present, the retry can read and upload the second photo.
        second.writeText("second photo")
        submit()
        submit() // a second tap while the photo uploads starts nothing again
        waitUntil("report sent and screen closed") { activity.isFinishing }

        val paths = backend.uploadedPaths()
        // Only two objects exist in all, so the retry did not upload the first photo a second
        // time.
        assertEquals(listOf("first photo", "second photo"), paths.map { String(backend.uploadedObject(it)) })
        val report = backend.reports().single()
        assertEquals(listOf("政治敏感", "冒充客服", "13800000000"), listOf(report["type"], report["desc"], report["contact"]))
        // The report's images are full URLs: the server's base URL joined to each object path, in
        // upload order.
        assertEquals(paths.map { backend.baseUrl() + it }, report["images"])
        assertTrue(paths.all { it.startsWith("/report-images/uyim/0_report_") })
    }

}
