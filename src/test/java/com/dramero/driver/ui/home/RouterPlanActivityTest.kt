/*
 * Builds RouterPlanActivity from the intent that DestinationDetailActivity starts on its "go
 * there" tap, with location permissions granted and a device position set before each test. The
 * tall-window qualifier lets each list lay out several plans as attached rows. The test checks the
 * start and end labels and that each sort tab lists its plans in order. It also checks the
 * search's origin and destination, that a swap runs exactly one reversed search, and that tapping
 * a plan starts the detail screen with its position, the whole result and the place's name.
 * waitFor polls the main looper and, on timeout, reports the bus-route searches the server has
 * seen.
 */
package com.dramero.driver.ui.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.route.BusRouteResult
import com.dramero.base.net.Result
import com.dramero.driver.ui.home.activity.DestinationDetailActivity
import com.dramero.driver.ui.home.activity.RouterPlanActivity
import com.dramero.driver.ui.home.activity.RouterPlanDetailActivity
import com.dramero.driver.ui.home.fragment.RouterPlanPageFragment
import com.dramero.server.BackendServer
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NetRepositoryImpl

/** Bus routes to a place, opened from the place's "go there": four ways of sorting, swap, a plan's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RouterPlanActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the device stands at 公主坟
        AMapLocationClient.setDeviceLocation(AMapLocation("gps").apply {
            latitude = 39.9070
            longitude = 116.3105
            city = "北京市"
        })
    }

    @After
    fun stop() {
        // The location is cleared first, so the next test does not start with this position still
        // set on AMapLocationClient.
        AMapLocationClient.setDeviceLocation(null)
        server.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is 15 s of real time, while each round moves the looper's own clock 50 ms. The
        // sleep gives work on other threads real time to answer.
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out: $what ${searches()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun layOut(root: View) {
        // A whole second on the looper lets pending layout and delayed posts run, so the lists
        // have attached children before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The "go there" of the car-care place at 崇文门, opened with location allowed. */
    private fun goThere(): Intent {
        val place = runBlocking {
            val params = hashMapOf<String, Any?>("page" to 1, "pageSize" to 10, "location" to "116.418000,39.899000",
                "keyword" to "", "types" to "010000", "sortRule" to "distance")
            (NetRepositoryImpl().aroundSearch(params) as Result.Success).data!!.pois!![0]
        }
        val detail = Robolectric.buildActivity(DestinationDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DestinationDetailActivity::class.java)
                .putExtra(DestinationDetailActivity.ARGUMENT_MODEL, place)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<View>(R.id.layout_go_there).performClick()
        return shadowOf(detail).nextStartedActivity
    }

    /**
     * Pages are told apart by the ARGUMENT_MODE in their arguments. single fails if no page, or
     * more than one, has that mode. The test reads tab 0 as mode 0 and tab 1 as mode 3.
     */
    private fun page(activity: RouterPlanActivity, mode: Int) = activity.supportFragmentManager.fragments
        .filterIsInstance<RouterPlanPageFragment>().single { it.requireArguments().getInt("ARGUMENT_MODE") == mode }

    /** The plans a page lists: (duration text, walk text) each, once the search has answered. */
    private fun plans(activity: RouterPlanActivity, mode: Int): List<Pair<String, String>> {
        val list = page(activity, mode).requireView() as RecyclerView
        waitFor("plans of mode $mode") { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(activity.window.decorView)
        // Only attached children are read, so the result is the rows actually laid out in the tall
        // window, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.duration_text).text.toString() to it.findViewById<TextView>(R.id.distance_text).text.toString()
        }
    }

    /**
     * Both groups are optional, and an unmatched group gives an empty string, hence toIntOrNull.
     * "1小时25分钟" gives 60+25 = 85 and "40分钟" gives 40. Text of any other shape fails on the !!.
     */
    private fun minutes(text: String) = Regex("(?:(\\d+)小时)?(?:(\\d+)分钟)?").matchEntire(text)!!.groupValues
        .let { (it[1].toIntOrNull() ?: 0) * 60 + (it[2].toIntOrNull() ?: 0) }

    /**
     * "2.3公里" gives 2300 and "850米" gives 850, so lengths in both units sort on one scale.
     */
    private fun metres(text: String) = if (text.endsWith("公里")) (text.removeSuffix("公里").toDouble() * 1000).toInt() else text.removeSuffix("米").toInt()

    private fun searches() = server.calls().filter { it.startsWith("amap/busRoute") }

    @Test
    fun listsRoutesPerTabSwapsStartAndEndAndOpensAPlan() {
        val activity = Robolectric.buildActivity(RouterPlanActivity::class.java, goThere()).setup().get()
        layOut(activity.window.decorView)
        val start = activity.findViewById<TextView>(R.id.start_text)
        val end = activity.findViewById<TextView>(R.id.end_text)
        assertEquals("我的位置", start.text.toString())
        assertEquals("途虎养车工场店(崇文门店)", end.text.toString())

        // 时间短: from here to the place, quickest first
        val quickest = plans(activity, 0)
        assertTrue(quickest.size > 1)
        assertEquals(quickest.sortedBy { minutes(it.first) }, quickest)
        // The origin is longitude then latitude, and 39.9070 is sent as 39.907. The device
        // position therefore appears as "116.3105,39.907", and the place as "116.418,39.898".
        assertTrue(searches().last(), searches().last().let { it.contains("origin=116.3105,39.907") && it.contains("destination=116.418,39.898") })

        // 步行少: least walking first
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        layOut(activity.window.decorView)
        val leastWalk = plans(activity, 3)
        assertEquals(leastWalk.sortedBy { metres(it.second) }, leastWalk)

        // swap: the place is the start, and the search runs from it back here
        val before = searches().size
        activity.findViewById<View>(R.id.switch_image).performClick()
        layOut(activity.window.decorView)
        assertEquals("途虎养车工场店(崇文门店)", start.text.toString())
        assertEquals("我的位置", end.text.toString())
        val back = plans(activity, 3)
        assertTrue(back.isNotEmpty())
        val reverse = searches().drop(before).single()
        assertTrue(reverse, reverse.contains("origin=116.418,39.898") && reverse.contains("destination=116.3105,39.907"))

        // a plan opens its detail with the whole result and the place's name
        (page(activity, 3).requireView() as RecyclerView).getChildAt(1).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(RouterPlanDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra(RouterPlanDetailActivity.ARGUMENT_BUS_LINE_POSITION, -1))
        // The detail gets the whole search result rather than only the tapped plan, so its path
        // count matches the plans listed.
        assertEquals(back.size, detail.getParcelableExtra<BusRouteResult>(RouterPlanDetailActivity.ARGUMENT_BUS_RESULT)!!.paths.size)
        assertEquals("途虎养车工场店(崇文门店)", detail.getStringExtra(RouterPlanDetailActivity.ARGUMENT_DESTINATION))
    }
}
