/*
 * Checks the discount screens against the local backend, whose served offers fix the names, prices
 * and ids asserted here. An area screen groups its offers by brand, and buying an offer opens the
 * order screen with that offer. A voucher screen carries the chosen denomination into the order.
 * The order screen sends a logged-out user to SMS login and refuses an invalid phone. With a valid
 * phone it creates an order on the backend, which stays unpaid when the payment answer is a
 * cancel. No ledgers are opened here, so teardown only stops the server.
 */
package com.dramero.driver.ui.discount

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.DiscountBean
import com.dramero.driver.ui.bill.logIn
import com.dramero.driver.ui.bill.noSim
import com.dramero.driver.waitUntil
import com.dramero.driver.ui.discount.activity.DiscountAreaActivity
import com.dramero.driver.ui.discount.activity.DiscountAreaDetailActivity
import com.dramero.driver.ui.discount.activity.DiscountDetailActivity
import com.dramero.driver.ui.discount.activity.OrderDetailActivity
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AreaType
import unnamed.NetRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class DiscountActivitiesTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(18080)
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun areaGroupsItsOffersByBrandAndAnOfferLeadsToItsOrder() {
        // The area is passed as the enum ordinal, as the launching screen does.
        val intent = Intent().putExtra(DiscountAreaActivity.ARGUMENT_AREA, AreaType.Video.ordinal)
        val area = Robolectric.buildActivity(DiscountAreaActivity::class.java, intent).setup().get()
        val rows = area.findViewById<RecyclerView>(R.id.recycler_view)
        // Offers load from the backend off the main thread, so the wait ends once three brand rows
        // are laid out.
        waitUntil("the video offers") { rows.childCount == 3 }

        assertEquals(listOf("优酷", "爱奇艺", "腾讯视频"), (0..2).map { text(rows.getChildAt(it), R.id.brand_text) })
        // Each brand row holds its own inner list of offers; the tap picks the second offer of the
        // first brand.
        val youku = rows.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("优酷VIP会员月卡", "优酷VIP会员季卡"), (0..1).map { text(youku.getChildAt(it), R.id.title_text) })
        youku.getChildAt(1).performClick()

        // Built from the intent the area started, so it shows the tapped offer and its price.
        val offer = Robolectric.buildActivity(DiscountAreaDetailActivity::class.java,
            shadowOf(area).nextStartedActivity).setup().get()
        assertEquals("¥58", text(offer.window.decorView, R.id.tv_top_right_price))
        offer.findViewById<View>(R.id.tv_buy).performClick()

        val order = shadowOf(offer).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
        // The order is started with type 3 and the offer's id, 13, from the backend data.
        assertEquals(3, order.getIntExtra("ARGUMENT_TYPE", -1))
        assertEquals(13, order.getParcelableExtra<DiscountBean>("ARGUMENT_DATA")!!.id)
    }

    @Test
    fun pickedDenominationIsTheOneOrdered() {
        // Fetched under a brand filter and passed in as a parcelable list, the way the screen
        // receives its vouchers.
        val vouchers = runBlocking { (NetRepositoryImpl().configList(hashMapOf("brand" to "美团")) as Result.Success).data!!.list!! }
        val intent = Intent().putExtra("ARGUMENT_TYPE", 0).putParcelableArrayListExtra("ARGUMENT_DATA", ArrayList(vouchers))
        val detail = Robolectric.buildActivity(DiscountDetailActivity::class.java, intent).setup().get()
        val choices = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Before any pick, the buy text shows the first denomination's price; tapping the second
        // row switches it to 35.8.
        assertEquals("12.8", text(detail.window.decorView, R.id.tv_buy))

        choices.getChildAt(1).performClick()

        assertEquals("35.8", text(detail.window.decorView, R.id.tv_buy))
        // This control starts the order, which carries the voucher picked above, id 2.
        detail.findViewById<View>(R.id.tv_discount_title).performClick()
        val order = shadowOf(detail).nextStartedActivity
        assertEquals(0, order.getIntExtra("ARGUMENT_TYPE", -1))
        assertEquals(2, order.getParcelableExtra<DiscountBean>("ARGUMENT_DATA")!!.id)
    }

    @Test
    fun orderNeedsLoginAndAValidPhoneAndAlipayLeavesItUnpaid() {
        noSim()
        // The voucher is built locally with id 2; the goods name below joins its description and
        // face value.
        val voucher = DiscountBean(2, "美团", "外卖红包", "50", "29.9", "35.8", "满60元可用，30天有效", "美团外卖通用代金券", 1)
        val intent = Intent().putExtra("ARGUMENT_TYPE", 0).putExtra("ARGUMENT_DATA", voucher)
        val page = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        assertEquals("美团外卖通用代金券50元", text(page.window.decorView, R.id.tv_goods_name))
        val phone = page.findViewById<EditText>(R.id.et_phone)
        val pay = page.findViewById<View>(R.id.layout_pay)

        phone.setText("13800138000")
        // Logged out, pay goes to SMS login even with a valid phone.
        pay.performClick()
        assertEquals(SmsLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        logIn(server, "13800138000")
        // A seven-digit number is refused with a toast; the wait allows for the login state being
        // picked up off the main thread.
        phone.setText("1380013")
        pay.performClick()
        waitUntil("the phone check") { ShadowToast.getTextOfLatestToast() == "请填写合法联系方式" }

        phone.setText("13800138000")
        pay.performClick()
        // The toast shows the cancel answer, yet the backend holds exactly one order, with the
        // voucher id, the phone as recharge number and an unpaid status.
        waitUntil("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "用户中途取消" }
        val order = server.orders().single()
        assertEquals(2, order["vipConfigId"])
        assertEquals("13800138000", order["rechargeNo"])
        assertEquals("WAIT_BUYER_PAY", order["status"])
        // After a cancel, no dialog appears and the order page stays open.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(page.isFinishing)
    }
}
