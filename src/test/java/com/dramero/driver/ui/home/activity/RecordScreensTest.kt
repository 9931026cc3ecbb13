/*
 * Drives three record screens under Robolectric against a BackendServer that is started on port
 * 18080 before each test and stopped after it. Each test checks what the screens show and also
 * what the server logged through calls() or what NetRepositoryImpl reads back. Views are pressed
 * through click, which idles the main looper, and wheels are moved with tapRow. waitFor polls
 * wherever a screen's result arrives asynchronously. Tests that need a session call login first,
 * which stores the backend's answer in SessionManager, and every expected date is derived from
 * today.
 */
package com.dramero.driver.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.DriverLicenseBean
import com.dramero.driver.repository.bean.InsuranceBean
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.NetRepositoryImpl
import unnamed.SessionManager
import java.time.LocalDate

/**
 * The Home tab's record screens against the backend replacement: the inspection query, the insurance
 * dates and the driver's licence, each opened by its intent as the Home tiles open it, with the user
 * logged in as the SMS login screen leaves the session.
 */
@RunWith(RobolectricTestRunner::class)
class RecordScreensTest {
    /**
     * Replaced in start before each test, so calls() only holds what the current test caused.
     */
    private lateinit var server: BackendServer
    /**
     * A repository used by the tests themselves, to seed records before a screen opens and to read
     * back what a screen saved.
     */
    private val repository = NetRepositoryImpl()
    /**
     * Taken when the instance is built; JUnit builds one instance per test method, so each test
     * sees the date it started on.
     */
    private val today = LocalDate.now()

    @Before
    fun start() {
        server = BackendServer.start(18080)
    }

    @After
    fun stop() {
        // Shutting the server down after each test frees port 18080 for the next start.
        server.stop()
    }

    @Test
    fun inspectionQueryShowsNextDueDate() {
        val screen = Robolectric.buildActivity(ComputeActivity::class.java).setup().get()

        click(screen, R.id.tv_car_type)
        // One row below the middle of a three-row wheel; the assertion at the end shows which type
        // that selects.
        tapRow(dialogView<WheelView>(R.id.car_type), 1, 3)
        dialogView<View>(R.id.tv_confirm).performClick()
        click(screen, R.id.tv_date)
        // The year wheel, three rows above its middle, which gives the year three before today and
        // so the regDate expected below.
        tapRow(pickerWheels(screen)[0], -3, 5)
        click(screen, R.id.tv_confirm)
        click(screen, R.id.tv_car_accident)
        // The accident dialog is confirmed as it opens, and that choice is sent as isSg=0.
        dialogView<View>(R.id.tv_confirm).performClick()
        click(screen, R.id.layout_query)

        val regDate = today.minusYears(3)
        assertEquals("摩托车", text(screen, R.id.tv_car_type))
        assertEquals("否", text(screen, R.id.tv_car_accident))
        assertEquals(regDate.toString(), text(screen, R.id.tv_date))
        // The query and its result dialog both arrive asynchronously, so the test waits until the
        // server has logged the request and a dialog holding tv_result exists.
        waitFor { server.calls().any { it.startsWith("tool/queryCheJianNew") } && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_result) != null }
        // The server logs the path followed by the parameter map, so this checks the exact values
        // sent: car type 4, no accident and the ISO date.
        assertTrue(server.calls().contains("tool/queryCheJianNew {carType=4, isSg=0, regDate=$regDate}"))
        // a motorcycle without an accident is tested every two years: due at four years, with a sticker only
        val result = dialogView<TextView>(R.id.tv_result).text.toString()
        // The result text is also the failure message. 48 months after a registration three years
        // back is one year from today.
        assertTrue(result, result.contains(regDate.plusMonths(48).toString()) && result.contains("免上线检测"))
    }

    @Test
    fun insuranceDatesLoadEditAndSave() {
        login()
        // Seeds both insurances, so the screen has a stored record to load.
        runBlocking {
            repository.saveInsuranceManage(hashMapOf("business_agency" to "平安", "business_date" to "2030-01-02",
                "business_plate" to "京A12345", "traffic_agency" to "人保", "traffic_date" to "2030-03-04", "traffic_plate" to "京A12345"))
        }
        val controller = Robolectric.buildActivity(ExpireDateActivity::class.java).setup()
        val screen = controller.get()
        // Loading is asynchronous, so the test waits until the business brand reaches the form.
        waitFor { text(screen, R.id.shangye_brand_input) == "平安" }
        assertEquals("2030-03-04", text(screen, R.id.jiaoqian_expire_text))

        // Only the traffic agency is typed; the business fields must survive the save unchanged.
        screen.findViewById<TextView>(R.id.jiaoqian_insurance_input).text = "太保"
        // the traffic picker opens on today, which may be picked
        click(screen, R.id.jiaoqian_expire_icon)
        // Confirming without moving a wheel keeps the picker's opening date.
        click(screen, R.id.tv_confirm)
        assertEquals(today.toString(), text(screen, R.id.jiaoqian_expire_text))
        click(screen, R.id.save_layout)

        // The screen finishes only after the save has gone through, so finishing marks the point
        // at which the record can be read back.
        waitFor { screen.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // A failed load is not a Result.Success, so the cast throws and fails the test.
        val saved = runBlocking { (repository.getInsuranceManage(hashMapOf<String, Any>()) as Result.Success<InsuranceBean?>).data!! }
        // Business fields as seeded, with the traffic agency and date edited and the traffic plate
        // carried over.
        assertEquals(listOf("平安", "2030-01-02", "京A12345", "太保", today.toString(), "京A12345"),
            listOf(saved.business_agency, saved.business_date, saved.business_plate, saved.traffic_agency, saved.traffic_date, saved.traffic_plate))
    }

    @Test
    fun licenceIsSavedShownWithGuideAndCleared() {
        login()
        val manager = Robolectric.buildActivity(DriverLicenseManagerActivity::class.java).setup().get()
        // The ID number field is filled first; the empty-field test shows the archive number is
        // checked after it.
        manager.findViewById<TextView>(R.id.license_number_input).text = "110101199001011234"
        manager.findViewById<TextView>(R.id.license_no_input).text = "110012345678"
        click(manager, R.id.car_type_icon)
        tapRow(dialogView<WheelView>(R.id.car_type), 1, 3)
        dialogView<View>(R.id.tv_confirm).performClick()
        // moved on and cancelled, then confirmed untouched: the type the wheel opened on
        click(manager, R.id.car_type_icon)
        tapRow(dialogView<WheelView>(R.id.car_type), 1, 3)
        dialogView<View>(R.id.tv_cancel).performClick()
        click(manager, R.id.car_type_icon)
        dialogView<View>(R.id.tv_confirm).performClick()
        click(manager, R.id.expire_date_icon)
        // Six rows below the year wheel's middle, which is expected to give the year six after
        // today.
        tapRow(pickerWheels(manager)[0], 6, 5)
        click(manager, R.id.tv_confirm)
        // Whatever this choice sets is stored as is_change 0, as asserted below.
        click(manager, R.id.no_layout)
        click(manager, R.id.save_layout)

        // The screen finishes once the save has completed.
        waitFor { manager.isFinishing }
        val licence = fetchLicence()
        // The third car-type dialog confirmed its opening row, and that row's type is the one
        // stored.
        assertEquals(listOf("C2 - 小型自动挡汽车", "110012345678", today.plusYears(6).toString(), 0, "110101199001011234"),
            listOf(licence.car_type, licence.case_number, licence.date, licence.is_change, licence.number))

        // the Home tile opens the expiry screen with the stored licence
        val intent = Intent().putExtra(DriverLicenseExpireActivity.ARGUMENT_MODEL, licence)
        // The expiry screen reads everything it shows from the extra, not from the server.
        val expiry = Robolectric.buildActivity(DriverLicenseExpireActivity::class.java, intent).setup().get()
        assertEquals(today.plusYears(6).toString(), text(expiry, R.id.date_text))
        // Checks the start of the renewal guide that is shown under the date.
        assertTrue(text(expiry, R.id.content_text).startsWith("换证时间\n·请在有效期截止日期前90天申请更换"))
        // Clears the stored licence. The screen then finishes and starts the manager screen.
        click(expiry, R.id.clear_layout)

        waitFor { expiry.isFinishing }
        assertEquals(DriverLicenseManagerActivity::class.java.name, shadowOf(expiry).nextStartedActivity.component!!.className)
        // After clearing, the record the server answers carries id 0.
        assertEquals(0, fetchLicence().id)
    }

    @Test
    fun eachScreenNamesTheFirstEmptyField() {
        login()
        val compute = Robolectric.buildActivity(ComputeActivity::class.java).setup().get()
        // The query is pressed with nothing chosen, so car type is the first field missing.
        click(compute, R.id.layout_query)
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast())

        val insurance = Robolectric.buildActivity(ExpireDateActivity::class.java).setup().get()
        // the loaded (empty) record clears the form first
        waitFor { text(insurance, R.id.shangye_expire_text).isEmpty() }
        insurance.findViewById<TextView>(R.id.shangye_brand_input).text = "平安"
        insurance.findViewById<TextView>(R.id.shangye_insurance_input).text = "京A12345"
        // Brand and plate are filled but the business date is not, so the date is reported.
        click(insurance, R.id.save_layout)
        assertEquals("请填写商业险到期日期", ShadowToast.getTextOfLatestToast())

        val manager = Robolectric.buildActivity(DriverLicenseManagerActivity::class.java).setup().get()
        manager.findViewById<TextView>(R.id.license_number_input).text = "110101199001011234"
        click(manager, R.id.save_layout)
        // The ID number is filled and the archive number is the next empty field.
        assertEquals("请填写您的档案编号", ShadowToast.getTextOfLatestToast())
        // Incomplete forms must not reach the server: no save call and no inspection query is
        // logged.
        assertTrue(server.calls().none { it.startsWith("tool/save") || it.startsWith("tool/queryCheJianNew") })
    }

    /** Logs in as the SMS login screen does: a code from the backend, then the session it answers is stored. */
    private fun login(phone: String = "13800138000") = runBlocking {
        // The server creates a code for this number, which lastCodeFor then reads back.
        repository.sendVerifyCode(hashMapOf("mobile" to phone))
        val answer = repository.doRegisterByMobile(hashMapOf("mobile" to phone, "code" to server.lastCodeFor(phone)))
        // The cast throws, and !! throws on null data, so a failed login stops the test here.
        val login = (answer as Result.Success).data!!
        // The number is set on the answer before it is stored, so the saved session carries it.
        login.mobile = phone
        SessionManager.instance.saveLoginInfo(login)
    }

    private fun fetchLicence(): DriverLicenseBean =
        runBlocking { (repository.getDriverLicenseManage(hashMapOf<String, Any>()) as Result.Success).data!! }

    private fun click(screen: Activity, id: Int) {
        // Idling the main looper afterwards runs whatever the click posted, such as a dialog being
        // shown, before the next step.
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Looks only in the most recently shown dialog, so it must follow the click that opens it; !!
     * fails the test when the id is missing there.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    /** The visible wheels of the date picker laid over the screen: year, month, day. */
    private fun pickerWheels(screen: Activity): List<WheelView> {
        // A depth-first walk from the decor view, so the wheels come in layout order, and hidden
        // wheels are skipped.
        val found = mutableListOf<WheelView>()
        fun walk(view: View) {
            if (view is WheelView && view.visibility == View.VISIBLE) found += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(screen.window.decorView)
        return found
    }

    /** Taps the wheel on the row that many rows below (or above) its middle one. */
    private fun tapRow(wheel: WheelView, rows: Int, visibleRows: Int) {
        // Idling first lets the wheel lay out, so its height is not zero.
        shadowOf(Looper.getMainLooper()).idle()
        // One row is the wheel's height divided by the visible rows. For a 300-px wheel with rows
        // 1 and visibleRows 3: 150 + 300/3 = 250, the centre of the bottom row.
        val y = wheel.height / 2f + rows * wheel.height / visibleRows.toFloat()
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 10 s of wall time; every round idles the main looper and sleeps 20 ms,
        // so work from other threads can post back, and the test fails with "timed out" if the
        // condition is still false at the deadline.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
