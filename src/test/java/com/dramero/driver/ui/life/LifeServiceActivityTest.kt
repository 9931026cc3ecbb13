/*
 * Drives LifeServiceActivity under Robolectric against a local BackendServer and checks the places
 * it lists for one service type around the device's fix. Each test opens the screen through open,
 * which can grant location permissions first and records the controller so stop can destroy it.
 * rows and names lay the RecyclerView out by hand and read back what is shown, while searches
 * narrows the server's call log to around-search requests. pull and settle advance the main looper
 * and wait on server calls and the refresh layout's state, so assertions run only after an answer
 * has been applied. The tests cover paging, refresh, dialling and detail taps, re-sorting from
 * page one, and the path without location permission.
 */
package com.dramero.driver.ui.life

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.dramero.driver.ui.home.activity.DestinationDetailActivity
import com.dramero.driver.ui.life.activity.LifeServiceActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.safecarfy.guest.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ServiceType

/** Nearby places of one service around the device (central Beijing, the location stand-in's default). */
@RunWith(RobolectricTestRunner::class)
class LifeServiceActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // A fresh server per test starts with an empty call log, which searches and pull depend on
        // when they compare counts and the latest request.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        AMapLocationClient.setDeviceLocation(null) // the stand-in's default fix, wherever an earlier test left the device
    }

    /**
     * Filled by open, so stop can destroy every screen a test built, not only the last one.
     */
    private val screens = ArrayList<ActivityController<LifeServiceActivity>>()

    @After
    fun stop() {
        screens.forEach { it.destroy() } // off the shared location service's listeners
        server.stop()
    }

    /**
     * granted defaults to true; with false nothing is granted and the screen starts without
     * location access, as the banner test needs. The service is passed as the enum's ordinal, so
     * the activity has to map it back by position.
     */
    private fun open(type: ServiceType, granted: Boolean = true): LifeServiceActivity {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), LifeServiceActivity::class.java)
            .putExtra(LifeServiceActivity.ARGUMENT_SERVICE, type.ordinal)
        // setup drives create, start and resume, so by the time this returns the screen has
        // already asked for its location and first search.
        return Robolectric.buildActivity(LifeServiceActivity::class.java, intent).setup().also { screens.add(it) }.get()
    }

    /** The rows on screen: a place's views, or null for a feed-ad slot. */
    private fun rows(screen: LifeServiceActivity): List<View?> {
        // Runs pending main-thread work first, so adapter updates posted by a search answer are in
        // place before children are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric does not lay views out by itself; measuring and then laying out at a
        // 20000-pixel height lets the list bind every row these tests expect, twelve after a
        // second page.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        // A child without layout_container gives null, which is how a feed-ad slot is told apart
        // from a place.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.layout_container) }
    }

    /**
     * Null rows become "ad", so a test can look for ad slots by name.
     */
    private fun names(screen: LifeServiceActivity) =
        rows(screen).map { it?.findViewById<TextView>(R.id.tv_poi_name)?.text?.toString() ?: "ad" }

    /**
     * Only around-search calls count, so other requests the screen makes do not move the counts
     * pull compares.
     */
    private fun searches() = server.calls().filter { it.startsWith("tool/aroundSearch") }

    /** With a fix already cached the screen asks twice at start (at once and on the new fix): both answers land. */
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun refresh(screen: LifeServiceActivity) = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)

    /** Pulls the list down (or up, for the next page) and lets the answer arrive. */
    private fun pull(screen: LifeServiceActivity, next: Boolean) {
        // The count before the pull is the baseline: waiting for it to grow proves a new search
        // went out, instead of matching an older one.
        val calls = searches().size
        if (next) refresh(screen).autoLoadMore() else refresh(screen).autoRefresh()
        // Each poll moves the looper clock on by one second, so the refresh layout's delayed
        // triggers and animations get to run.
        waitUntil("the search") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); searches().size > calls }
        // Either a finishing state or a return to None means the answer has been applied to the
        // list.
        waitUntil("the list") { refresh(screen).state.isFinishing || refresh(screen).state.name == "None" }
    }

    @Test
    fun placesAroundTheFixPagedRefreshedAndDialled() {
        val screen = open(ServiceType.DeliciousFood)
        // The exact first request expected: the fix as longitude then latitude, page 1 with ten
        // per page, and empty keyword and sort rule.
        val around = "tool/aroundSearch {keyword=, location=116.397499,39.908722, page=1, pageSize=10, sortRule=, types=050000}"
        // Both must hold: ten rows on screen and this exact request in the log.
        waitUntil("the places around the fix") { names(screen).size == 10 && around in searches() }
        // Lets the second start-up answer land before the assertions, so it cannot replace the
        // list in the middle of them.
        settle()

        assertEquals("周边美食", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("北京市", screen.findViewById<TextView>(R.id.tv_location).text.toString())
        val first = rows(screen)[0]!!
        assertEquals(listOf("四季民福烤鸭店(故宫店)", "南池子大街11号", "10:30-22:00", "4.8分"),
            listOf(R.id.tv_poi_name, R.id.tv_poi_address, R.id.tv_poi_time, R.id.tv_poi_score)
                .map { first.findViewById<TextView>(it).text.toString() })
        assertFalse("ad" in names(screen)) // the ad service is off: no feed-ad slot

        // Loading more asks for page 2 and appends its two places, so the list grows from ten to
        // twelve.
        pull(screen, next = true)
        assertTrue(searches().last().contains("page=2"))
        assertEquals(listOf("同和居饭庄", "便宜坊烤鸭店(鲜鱼口店)"), names(screen).takeLast(2))
        assertEquals(12, names(screen).size)
        // A short page ends paging: the layout stays in None and refuses a further load-more.
        assertTrue(refresh(screen).state.name == "None" && !refresh(screen).autoLoadMore())

        // A refresh asks for page 1 again and replaces the twelve rows with ten instead of
        // appending.
        pull(screen, next = false)
        assertTrue(searches().last().contains("page=1"))
        assertEquals(10, names(screen).size)

        // The phone area of a row starts a dial intent rather than the row's own click.
        rows(screen)[0]!!.findViewById<View>(R.id.layout_phone).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:010-65260017"), dial.data) // the first of its numbers
        // Tapping the rest of a row opens the place's detail screen.
        rows(screen)[1]!!.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(DestinationDetailActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun aNewSortStartsAgainAtPageOneAndItsNextPageFollowsThatOrder() {
        val screen = open(ServiceType.DeliciousFood)
        waitUntil("the places") { names(screen).size == 10 }
        settle()
        pull(screen, next = true)
        assertEquals(12, names(screen).size)

        // A new sort sends a page-1 request with sortRule=distance and replaces the list, so
        // twelve rows drop back to ten.
        screen.findViewById<View>(R.id.tv_distance).performClick()
        waitUntil("the nearest") { names(screen)[0] == "四季民福烤鸭店(故宫店)" && names(screen)[1] == "全聚德烤鸭店(前门店)" }
        assertTrue(searches().last().contains("page=1") && searches().last().contains("sortRule=distance"))
        assertEquals(listOf("四季民福烤鸭店(故宫店)", "全聚德烤鸭店(前门店)", "便宜坊烤鸭店(鲜鱼口店)"), names(screen).take(3))
        assertEquals(10, names(screen).size)

        screen.findViewById<View>(R.id.tv_score).performClick()
        waitUntil("the best rated") { names(screen)[0] == "大董烤鸭店(金宝汇店)" }
        assertTrue(searches().last().contains("page=1") && searches().last().contains("sortRule=weight"))
        assertEquals(10, names(screen).size)
        // The next page after the weight sort follows that order, so its last two places differ
        // from those of the unsorted second page.
        pull(screen, next = true)
        assertEquals(listOf("庆丰包子铺(西四店)", "锦芳小吃(磁器口店)"), names(screen).takeLast(2))
    }

    @Test
    fun withoutLocationPermissionTheBannerAsksForItThenThePlacesLoad() {
        // Without permission the banner and the empty view show, the label says location is off,
        // and no search is sent.
        val screen = open(ServiceType.MoveHouse, granted = false)
        shadowOf(Looper.getMainLooper()).idle()
        val banner = screen.findViewById<View>(R.id.layout_location)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals("暂未开启定位", screen.findViewById<TextView>(R.id.tv_location).text.toString())
        assertTrue(searches().isEmpty())

        screen.findViewById<View>(R.id.tv_location_button).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Granting in the shadow application before the callback lets the screen's own permission
        // check, run after the result, see the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // Robolectric records the request but does not answer it, so the result is delivered by
        // calling onRequestPermissionsResult directly.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Once the result arrives the places load, and the banner and empty view hide.
        waitUntil("the places") { names(screen) == listOf("蚂蚁搬家(东城店)", "北京大众搬家公司") }
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_empty).visibility)
    }
}
