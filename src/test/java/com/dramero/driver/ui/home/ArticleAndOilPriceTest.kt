/*
 * Starts two home screens under Robolectric and checks what they render. The article test starts
 * HomeNewsActivity with a topic in its intent, then reads the title, body and icon and uses the
 * back button, with no server involved. The oil-price test starts a BackendServer and waits for
 * the first province's prices to arrive. It then opens the province dialog, taps a chip, and
 * checks that the label and all four prices switch and that the dialog closes. The server is
 * stopped in finally, so a failed assertion still frees the port for the next test.
 */
package com.dramero.driver.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramero.driver.ui.home.activity.HomeNewsActivity
import com.dramero.driver.ui.home.activity.OilPriceDetailActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.NewsType

/** The car-care article and the oil prices by province, each started by its intent. */
@RunWith(RobolectricTestRunner::class)
class ArticleAndOilPriceTest {

    @Test
    fun articleOfTheTopicAsked() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeNewsActivity::class.java)
            .putExtra(HomeNewsActivity.ARGUMENT_TYPE, NewsType.CarMaintenance.ordinal)
        val screen = Robolectric.buildActivity(HomeNewsActivity::class.java, intent).setup().get()

        assertEquals("机油更换,不仅仅是\"换油\"那么简单", text(screen, R.id.tv_sub_title))
        assertTrue(text(screen, R.id.tv_content).startsWith("机油被誉为汽车的\"血液\""))
        // createdFromResId tells which drawable resource the background came from, so the icon is
        // checked without comparing pixels.
        assertEquals(R.drawable.icon_car_maintenance, shadowOf(screen.findViewById<View>(R.id.img_type).background).createdFromResId)
        screen.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun oilPricesOfBeijingThenOfThePickedProvince() {
        val server = BackendServer.start(18080)
        try {
            val screen = Robolectric.buildActivity(OilPriceDetailActivity::class.java).setup().get()
            // The prices come back from the server asynchronously, so the test polls until the 92
            // price is filled before reading any other field.
            waitUntil("the prices") { text(screen, R.id.tv_oil_price_92) == "¥7.76/L" }
            assertEquals("北京", text(screen, R.id.tv_province))
            assertEquals(listOf("¥8.26/L", "¥9.76/L", "¥7.45/L"),
                listOf(R.id.tv_oil_price_95, R.id.tv_oil_price_98, R.id.tv_oil_price_0).map { text(screen, it) })
            // Each recorded call is the path followed by its parameter map, so "{}" also checks
            // that the request carried no parameters.
            assertTrue(server.calls().contains("tool/getDailyOilPrice {}"))

            screen.findViewById<View>(R.id.layout_province).performClick()
            val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
            // Running the main looper lets the dialog's list bind and lay out its rows; without it
            // childCount can be zero and no chip would be found.
            shadowOf(Looper.getMainLooper()).idle()
            val chips = (0 until grid.childCount).map { (grid.getChildAt(it) as ViewGroup).findViewById<TextView>(R.id.province_text) }
            chips.first { it.text == "上海" }.performClick()
            // The looper runs again so the work queued by the chip's click is done before the
            // label and prices are read.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("上海", text(screen, R.id.tv_province))
            assertEquals(listOf("¥7.71/L", "¥8.21/L", "¥10.21/L", "¥7.39/L"),
                listOf(R.id.tv_oil_price_92, R.id.tv_oil_price_95, R.id.tv_oil_price_98, R.id.tv_oil_price_0).map { text(screen, it) })
            assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        } finally {
            server.stop()
        }
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()
}
