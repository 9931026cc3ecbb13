/*
 * Drives the add-bill form under Robolectric against a local backend on port 18080. It checks that
 * a saved fuel bill shows in the ledger and reaches the backend, that editing the bill keeps its
 * fuel grade, and that an empty amount is refused. saveForm links the two screens: it takes the
 * form request the ledger started for a result, builds the form from it, lets the caller fill it,
 * saves, and hands the form's result back to the ledger. firstRow then polls the ledger list until
 * the expected amount reaches its top row.
 */
package com.dramero.driver.ui.bill

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramero.driver.ui.bill.activity.AddBillActivity
import com.dramero.driver.ui.bill.activity.TotalCostCarActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import org.joda.time.LocalDate
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.BillType

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AddBillActivityTest {
    /**
     * Started before each test and stopped after it; every request the app sends in a test is
     * checked through its calls().
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(18080)
    }

    @After
    fun stopBackend() {
        // Ledgers opened through openLedger are ended before the backend goes down, so none of
        // them outlives the test.
        closeLedgers()
        server.stop()
    }

    /** Opens the form the ledger asked for, fills it with [fill], saves it and hands the result back. */
    private fun saveForm(ledger: TotalCostCarActivity, fill: (AddBillActivity) -> Unit) {
        // Consumes the ledger's pending request; the same intent is the key receiveResult uses
        // below to find the request code the ledger asked with.
        val request = shadowOf(ledger).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(AddBillActivity::class.java, request).setup().get()
        fill(form)
        // The form finishes only after a successful save, so the wait below ends once the bill is
        // stored, or fails after the default 15 seconds.
        form.findViewById<View>(R.id.layout_add).performClick()
        waitUntil("the saved bill") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // Delivers the form's result intent to the ledger as a real return would, which makes it
        // reload its list.
        shadowOf(ledger).receiveResult(request, Activity.RESULT_OK, shadowOf(form).resultIntent)
    }

    /** Opens the fuel-grade dialog, taps the [chip]th grade of 汽油 and closes it with [button]. */
    private fun tapGrade(form: AddBillActivity, chip: Int, button: Int) {
        form.findViewById<View>(R.id.img_oil_select).performClick()
        // Runs the posted work so the dialog is showing before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val grades = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        // The outer list holds one group per fuel kind and each group has its own inner
        // recycler_view of chips, so child 1 is the second group and [chip] counts within it;
        // getChildAt only sees rows already laid out.
        grades.getChildAt(1).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(chip).findViewById<View>(R.id.brand_text).performClick()
        dialog.findViewById<View>(button).performClick()
    }

    /**
     * Returns the ledger's top row once it shows [money]; the ?. chain keeps the wait going while
     * the list is still empty or unbound.
     */
    private fun firstRow(ledger: TotalCostCarActivity, money: String): View {
        val list = ledger.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the ledger row of $money") {
            list.getChildAt(0)?.findViewById<TextView>(R.id.fee_count_text)?.text?.toString() == money
        }
        return list.getChildAt(0)
    }

    @Test
    fun addedOilBillShowsInTheLedgerAndAnEditKeepsItsFuelGrade() {
        logIn(server, "13800138000")
        val ledger = openLedger()
        // Asks the ledger to start the form for a fuel bill; saveForm picks up that request.
        ledger.findViewById<View>(R.id.layout_oil).performClick()

        saveForm(ledger) { form ->
            form.findViewById<View>(R.id.img_date_select).performClick()
            // The date picker sits in the form's own window rather than a dialog, so its confirm
            // is found through the decor view and keeps the default day.
            form.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
            // second group (汽油), its second chip (92#), confirmed
            tapGrade(form, 1, R.id.tv_confirm)
            assertEquals("92#", form.findViewById<TextView>(R.id.tv_oil).text.toString())
            // its third chip (95#) tapped, then cancelled
            tapGrade(form, 2, R.id.tv_cancel)
            assertEquals("92#", form.findViewById<TextView>(R.id.tv_oil).text.toString())
            form.findViewById<EditText>(R.id.et_expense).setText("300")
        }

        // The row's label is the fuel-bill label, which shows the type travelled from the ledger
        // tap through the form.
        val row = firstRow(ledger, "300")
        assertEquals("加油/充电：", row.findViewById<TextView>(R.id.fee_text).text.toString())
        // The date sent is today's because the picker was confirmed untouched; the last add call
        // is the one this save made.
        assertTrue(server.calls().last { it.startsWith("tool/addUseCarBills") }
            .contains("date=${LocalDate()}, label=92#, money=300"))

        // a second start of the same screen within half a second is dropped by BaseActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The row's edit control starts the form for this bill; saveForm again consumes the
        // request.
        row.findViewById<View>(R.id.edit_text).performClick()
        saveForm(ledger) { form ->
            assertEquals("92#", form.findViewById<TextView>(R.id.tv_oil).text.toString())
            // the grade dialog confirmed without a tap keeps the bill's own grade
            form.findViewById<View>(R.id.img_oil_select).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            form.findViewById<EditText>(R.id.et_expense).setText("320")
        }

        // After the edit the same top row shows the new amount, and the backend got an edit call
        // rather than a second add.
        firstRow(ledger, "320")
        assertTrue(server.calls().last { it.startsWith("tool/editUseCarBills") }.contains("label=92#, money=320"))
    }

    @Test
    fun emptyAmountIsRefused() {
        logIn(server, "13800138000")
        // No ledger is involved: the form is built directly with the bill type passed as the enum
        // ordinal.
        val intent = Intent().putExtra("ARGUMENT_TYPE", BillType.Other.ordinal)
        val form = Robolectric.buildActivity(AddBillActivity::class.java, intent).setup().get()
        form.findViewById<View>(R.id.img_date_select).performClick()
        form.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()

        // The date is set but the amount field is still empty.
        form.findViewById<View>(R.id.layout_add).performClick()

        assertEquals("请输入花费", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // Refused before any request: neither the add nor the edit endpoint was called, and the
        // form stays open.
        assertTrue(server.calls().none { it.contains("UseCarBills") })
    }
}
