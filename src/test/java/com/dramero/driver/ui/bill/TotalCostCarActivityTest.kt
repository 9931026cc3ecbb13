/*
 * Checks the bill ledger screen against a local backend. Logged out, the screen shows a zero total
 * and the empty layout, and its add button leads to SMS login without any bill request. Logged in,
 * it shows totals for a day and for the month, switches them when another calendar day is picked,
 * and starts the add form with the matching bill type. Bills are seeded through the repository
 * before the screen opens.
 */
package com.dramero.driver.ui.bill

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.dramero.driver.ui.bill.activity.AddBillActivity
import com.dramero.driver.ui.bill.activity.TotalCostCarActivity
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BillType
import unnamed.NetRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TotalCostCarActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(18080)
    }

    @After
    fun stopBackend() {
        closeLedgers()
        server.stop()
    }

    @Test
    fun loggedOutLedgerShowsNothingAndAddingAsksForSmsLogin() {
        // Without a SIM the app takes the SMS login route, which the started activity below must
        // match.
        noSim()
        val ledger = openLedger()

        assertEquals("0", ledger.findViewById<TextView>(R.id.tv_all_fee).text.toString())
        assertEquals(View.VISIBLE, ledger.findViewById<View>(R.id.layout_empty).visibility)
        ledger.findViewById<View>(R.id.layout_oil).performClick()

        assertEquals(SmsLoginActivity::class.java.name, shadowOf(ledger).nextStartedActivity.component!!.className)
        assertTrue(server.calls().none { it.contains("UseCarBills") })
    }

    @Test
    fun pickedDayShowsItsBillsAndTotalsAndAddingOpensTheForm() {
        logIn(server, "13800138000")
        val today = LocalDate()
        // otherDay stays in the current month but never equals today: on the 15th it is the 16th,
        // on any other day the 15th, so the month total below is 100 + 50.5 = 150.50.
        val otherDay = today.withDayOfMonth(if (today.dayOfMonth == 15) 16 else 15)
        runBlocking {
            // Seeded while logged in; type 1 is the bill asserted as today's, and type 3 shows the
            // repair label checked below.
            NetRepositoryImpl().addUseCarBills(hashMapOf("date" to today.toString(), "money" to "100", "type" to 1))
            NetRepositoryImpl().addUseCarBills(hashMapOf("date" to otherDay.toString(), "money" to "50.5", "type" to 3))
        }
        val ledger = openLedger()
        val fee = { id: Int -> ledger.findViewById<TextView>(id).text.toString() }
        // the screen loads today twice (on start and on the calendar's first selection): both
        // answers are in before another day is picked
        val loads = ledger.mViewModel.viewModelScope.coroutineContext.job
        waitUntil("today's totals") { fee(R.id.tv_today_fee) == "100.00" && loads.children.none() }
        assertEquals("150.50", fee(R.id.tv_month_fee))

        // The calendar tags each day view with its LocalDate, so the other day is found by value.
        ledger.findViewById<View>(R.id.calendar).findViewWithTag<View>(otherDay).performClick()

        // The day total is shown with two decimals (50.50), while the row below shows the stored
        // amount as sent (50.5).
        waitUntil("the picked day's totals") { fee(R.id.tv_today_fee) == "50.50" }
        val list = ledger.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the picked day's bill") {
            // An item count of 1 proves only the picked day's bill is listed, not today's as well.
            list.adapter!!.itemCount == 1 && list.getChildAt(0)?.findViewById<TextView>(R.id.fee_text)?.text.toString() == "维修花费："
        }
        assertEquals("50.5", list.getChildAt(0).findViewById<TextView>(R.id.fee_count_text).text.toString())

        ledger.findViewById<View>(R.id.layout_baoyang).performClick()

        // The form is started for a result, and its type extra carries the enum ordinal.
        val form = shadowOf(ledger).nextStartedActivityForResult.intent
        assertEquals(AddBillActivity::class.java.name, form.component!!.className)
        assertEquals(BillType.Baoyang.ordinal, form.getIntExtra("ARGUMENT_TYPE", -1))
    }
}
