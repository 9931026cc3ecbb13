/*
 * Checks the Services tab, LiftFragment, hosted in a TabHost activity against a local
 * BackendServer. The first test follows the oil prices from the located city to a province picked
 * in a dialog grid, then makes sure a destroyed tab no longer reacts to the shared
 * LocationService. The second walks every service tile, builds the LifeServiceActivity it starts
 * and checks the title, then checks the cost tile. The device location is reset before and after
 * each test, so a city set in one test cannot reach the next.
 */
package com.dramero.driver.ui.life

import com.dramero.driver.ui.TabHost
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.dramero.driver.ui.bill.activity.TotalCostCarActivity
import com.dramero.driver.ui.life.activity.LifeServiceActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocationService

/** The Services tab: today's oil prices by province, the located city, the service tiles. */
@RunWith(RobolectricTestRunner::class)
class LiftFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        AMapLocationClient.setDeviceLocation(null) // the stand-in's default fix: central Beijing
    }

    @After
    fun stop() {
        // The reset is repeated after the test, because the first test moves the device to another
        // city.
        server.stop()
        AMapLocationClient.setDeviceLocation(null)
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * The order is 92, 95, 98 and 0, and every expected price list follows it.
     */
    private fun prices(screen: Activity) =
        listOf(R.id.tv_oil_price_92, R.id.tv_oil_price_95, R.id.tv_oil_price_98, R.id.tv_oil_price_0).map { text(screen, it) }

    @Test
    fun pricesOfBeijingThenOfThePickedProvinceAndTheLocatedCity() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.life.fragment.LiftFragment::class.java)).setup()
        val tab = controller.get()

        // Prices arrive asynchronously; once the first shows, the whole set from the server has
        // been applied.
        waitUntil("the prices") { text(tab, R.id.tv_oil_price_92) == "¥7.76" }
        assertEquals(listOf("¥7.76", "¥8.26", "¥9.76", "¥7.45"), prices(tab))
        assertEquals("北京市", text(tab, R.id.tv_location))

        tab.findViewById<TextView>(R.id.tv_location).performClick()
        // Tapping the city opens a dialog with a province grid; the idle that follows lets the
        // grid bind its children before they are read.
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        shadowOf(Looper.getMainLooper()).idle()
        val chips = (0 until grid.childCount).map { (grid.getChildAt(it) as ViewGroup).findViewById<TextView>(R.id.province_text) }
        // Picking 天津 changes the label and the prices and closes the dialog.
        chips.first { it.text == "天津" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("天津", text(tab, R.id.tv_location))
        assertEquals(listOf("¥7.75", "¥8.19", "¥9.54", "¥7.41"), prices(tab))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // closed, the tab no longer hears the shared location service
        val label = tab.findViewById<TextView>(R.id.tv_location)
        // Going through pause, stop and destroy gives the fragment its chance to leave the shared
        // location service's listeners.
        controller.pause().stop().destroy()
        // A new fix in another city pushed through the shared service; a tab still listening would
        // change its label to 上海市.
        AMapLocationClient.setDeviceLocation(AMapLocation("gps").apply { city = "上海市" })
        LocationService.instance().requestLocation()
        shadowOf(Looper.getMainLooper()).idle()
        // The label, kept from before the destroy, still reads the picked province.
        assertEquals("天津", label.text.toString())
    }

    @Test
    fun eachTileOpensItsServiceAfterTheRewardAdAndTheCostTileTheLedger() {
        // No permission is granted here, since the tiles start their screens without a fix.
        val tab = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.life.fragment.LiftFragment::class.java)).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each tile id maps to the title its LifeServiceActivity should show.
        val tiles = mapOf(
            R.id.layout_annual_nspection to "汽车年检", R.id.layout_power_on to "街电服务", R.id.layout_car_wrap to "车衣贴膜",
            R.id.layout_spray_painting to "喷漆补漆", R.id.layout_life_move_house to "搬家服务", R.id.layout_life_laundry to "洗衣洗鞋",
            R.id.layout_life_housekeeping to "家政保洁", R.id.layout_water to "送水站", R.id.layout_delicious_food to "周边美食",
            R.id.layout_formaldehyde to "甲醛治理", R.id.layout_maintenance to "房屋维修", R.id.layout_computer_repair to "电脑维修",
            R.id.layout_phone_repair to "手机维修", R.id.layout_eletronic_repair to "家电维修")
        for ((tile, title) in tiles) {
            tab.findViewById<ViewGroup>(tile).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each tile's check sees only
            // its own start.
            val opened: Intent = app.nextStartedActivity
            assertEquals(LifeServiceActivity::class.java.name, opened.component!!.className)
            // The started intent is built into a real screen, so the title comes from that
            // screen's own handling of the extras.
            val screen = Robolectric.buildActivity(LifeServiceActivity::class.java, opened).setup()
            assertEquals(title, text(screen.get(), R.id.tv_title))
            // Each screen is destroyed before the next tile so it leaves no listeners behind.
            screen.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the host's guard against double starts
        }

        // The cost tile opens the ledger screen, TotalCostCarActivity, instead of a service list.
        tab.findViewById<ViewGroup>(R.id.layout_car_cost).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TotalCostCarActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
