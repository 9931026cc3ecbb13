/*
 * Runs HomeFragment inside TabHost against a BackendServer that is started before each test and
 * stopped after it. The teardown also clears the device location set on AMapLocationClient, so a
 * position cannot leak from one test into the next. The tests cover the weather and suggestions
 * for the located city, which screen each tile starts with and without a login, and that a
 * destroyed tab stops hearing LocationService. They also cover the traffic-restriction city, which
 * is picked, kept in SessionManager and reused on a fresh start, and the knowledge tabs with their
 * expandable answers. The helpers search only the visible view tree and step the main looper by
 * fixed amounts, because the fragment's loading is posted and delayed.
 */
package com.dramero.driver.ui.home

import com.dramero.driver.ui.TabHost
import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.contrarywind.view.WheelView
import com.dramero.base.net.Result
import com.dramero.driver.ui.home.activity.ComputeActivity
import com.dramero.driver.ui.home.activity.DriverLicenseManagerActivity
import com.dramero.driver.ui.home.activity.ExpireDateActivity
import com.dramero.driver.ui.home.activity.RoadMapActivity
import com.dramero.driver.ui.home.activity.TestSpeedActivity
import com.dramero.driver.ui.home.activity.TimerActivity
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.waitUntil
import com.dramero.server.BackendServer
import com.google.android.material.tabs.TabLayout
import com.safecarfy.guest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import unnamed.LocationService
import unnamed.NetRepositoryImpl
import unnamed.SessionManager
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** The Home tab (HomeFragment in its ad screen) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(18080)
    }

    @After
    fun stop() {
        server.stop()
        AMapLocationClient.setDeviceLocation(null)
    }

    @Test
    fun locatedCityWeatherSuggestionsAndTiles() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AMapLocationClient.setDeviceLocation(AMapLocation("gps").apply {
            latitude = 31.23
            longitude = 121.47
            city = "上海市"
        })
        val controller = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.home.fragment.HomeFragment::class.java)).setup()
        val home = controller.get()
        // Tapping the location label asks for a fix. The fix returns the device location set
        // above, and its city drives the two requests checked below.
        home.findViewById<View>(R.id.tv_location).performClick()
        // The temperature and the umbrella brief are both awaited because they come from two
        // separate server calls, which can finish in either order.
        waitUntil("the weather") { text(home, R.id.tv_temperature) == "18°" && text(home, R.id.tv_umbrella_brief).isNotEmpty() }

        assertEquals("上海市", text(home, R.id.tv_location))
        assertEquals("多云", text(home, R.id.tv_weather))
        assertEquals(R.drawable.icon_weather_01,
            shadowOf(home.findViewById<ImageView>(R.id.iv_home_weather).drawable).createdFromResId)
        // 18° and cloudy with 72% humidity
        assertEquals(listOf("舒适", "少发", "弱", "较不宜", "适宜", "适宜", "适宜", "不带伞"),
            listOf(R.id.tv_dressing_brief, R.id.tv_flu_brief, R.id.tv_uv_brief, R.id.tv_airing_brief, R.id.tv_morning_sport_brief,
                R.id.tv_travel_brief, R.id.tv_fishing_brief, R.id.tv_umbrella_brief).map { text(home, it) })
        assertTrue(server.calls().contains("tool/simpleWeatherQuery {cityName=上海市}"))
        // The recorded call includes the coordinates as well as the city, so these assertions pin
        // down the exact parameters sent for the located position.
        assertTrue(server.calls().contains("tool/getLifeSuggestion {city=上海市, latitude=31.23, longitude=121.47}"))

        assertEquals(TestSpeedActivity::class.java.name, open(home, R.id.layout_test_speed))
        assertEquals(RoadMapActivity::class.java.name, open(home, R.id.layout_road_condition))
        assertEquals(ComputeActivity::class.java.name, open(home, R.id.layout_compute))
        assertEquals(TimerActivity::class.java.name, open(home, R.id.layout_timer))
        // logged out without a SIM card: the record tiles ask for the SMS login first
        shadowOf(home.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals(SmsLoginActivity::class.java.name, open(home, R.id.layout_expire_date))
        // Logging in straight through the repository fills the session, so the same tile that
        // asked for the SMS login now opens the expiry screen.
        login()
        assertEquals(ExpireDateActivity::class.java.name, open(home, R.id.layout_expire_date))
        // no licence saved yet: the form to enter one
        assertEquals(DriverLicenseManagerActivity::class.java.name, open(home, R.id.layout_driver_license_manager))

        // closed, the tab no longer hears the shared location service
        val label = home.findViewById<TextView>(R.id.tv_location)
        // The host is destroyed before a new city is pushed through the shared LocationService. If
        // the fragment were still listening, the label kept above would switch to the new city.
        controller.pause().stop().destroy()
        AMapLocationClient.setDeviceLocation(AMapLocation("gps").apply { city = "天津市" })
        LocationService.instance.requestLocation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("上海市", label.text.toString())
    }

    @Test
    fun restrictionCityIsPickedKeptAndUsedOnTheNextStart() {
        val first = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.home.fragment.HomeFragment::class.java)).setup()
        val home = first.get()
        // The looper runs 300 ms of the fragment's delayed start work before the test checks that
        // no restriction request was made without a chosen city.
        idle(300)
        // no city chosen yet: nothing is asked for
        assertTrue(server.calls().none { it.startsWith("tool/getLimitCityInfo") })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.sllNoTrafficData).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.sllTraffic).visibility)

        home.findViewById<View>(R.id.llCity).performClick()
        waitUntil("the city picker") { wheel(home) != null }
        assertTrue(server.calls().contains("tool/getLimitCity {cityName=}"))
        // Counting two rows down from the first row of the list in the comment lands on the third
        // city, 成都, which the following lines expect.
        tapRow(wheel(home)!!, 2) // 北京, 天津, 成都, 兰州
        textView(home, "确定").performClick()
        waitUntil("the restrictions") { text(home, R.id.tvCity) == "成都" && home.findViewById<ViewGroup>(R.id.fl_data).childCount > 0 }
        assertTrue(server.calls().contains("tool/getLimitCityInfo {cityName=成都}"))
        assertEquals("成都", SessionManager.instance.selectLimitCityName)
        assertShowsDays(home)
        first.pause().stop().destroy()

        val next = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.home.fragment.HomeFragment::class.java)).setup().get()
        waitUntil("the kept city's restrictions") { text(next, R.id.tvCity) == "成都" }
        // Two calls in all: one after the pick and one on the second start. The second start reads
        // the city kept in SessionManager and sends no new pick.
        assertEquals(2, server.calls().count { it == "tool/getLimitCityInfo {cityName=成都}" })
        assertShowsDays(next)
    }

    @Test
    fun knowledgeTabsListTheirQuestionsAndOpenAnAnswer() {
        val home = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.home.fragment.HomeFragment::class.java)).setup().get()
        idle(100)
        assertEquals(listOf("发动机机油多久更换一次？", "冷车启动后需要原地热车吗？", "发动机故障灯亮了怎么办？"), titles(home))

        // Tab index 2 turns the pager to another knowledge page, and titles reads only the page
        // the pager now stands on.
        home.findViewById<TabLayout>(R.id.toolbar).getTabAt(2)!!.select()
        idle(100)
        val tyres = titles(home)
        assertEquals(listOf("轮胎气压多少合适？", "轮胎多久需要更换？", "为什么要做四轮定位？"), tyres)

        // The title TextView's parent is taken as the row, so the answer and the expand button
        // belong to the same question.
        val row = visible(home.window.decorView).first { it.id == R.id.tv_title && (it as TextView).text == tyres[0] }.parent as View
        val answer = row.findViewById<TextView>(R.id.tv_content)
        // A folded answer is limited to one line, and expanding lifts the limit to Int.MAX_VALUE.
        assertEquals(1, answer.maxLines)
        row.findViewById<View>(R.id.iv_expand).performClick()
        assertEquals(Int.MAX_VALUE, answer.maxLines)
        assertTrue(answer.text.isNotEmpty())
    }

    /** Today's and tomorrow's restricted last digits of 成都 (Monday 1/6 … Friday 5/0), none at weekends. */
    private fun assertShowsDays(home: Activity) {
        val days = listOf(LocalDate.now(), LocalDate.now().plusDays(1))
        // The expected label is built with the same pattern and the default locale, so it matches
        // the screen whatever locale the test runs in.
        val label = SimpleDateFormat("MM月dd日", Locale.getDefault())
        listOf(R.id.tvDay, R.id.tvDay1).forEachIndexed { i, id ->
            assertEquals(label.format(java.sql.Date.valueOf(days[i])), text(home, id))
        }
        listOf(R.id.fl_data, R.id.fl_data1).forEachIndexed { i, id ->
            val weekday = days[i].dayOfWeek.value
            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. For Wednesday, 3 gives the
            // digits "3" and "8" ((3+5)%10). For Friday, 5 gives "5" and "0". Saturday (6) and
            // Sunday (7) expect the single chip 不限行.
            val expected = if (weekday > 5) listOf("不限行") else listOf("$weekday", "${(weekday + 5) % 10}")
            val chips = home.findViewById<ViewGroup>(id)
            assertEquals(expected, (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.sllTraffic).visibility)
        assertFalse(text(home, R.id.tv_traffic_info).isEmpty())
    }

    /** Taps a tile and answers the screen it starts. */
    private fun open(home: Activity, id: Int): String {
        // The looper is advanced 600 ms before each tap, so taps made one after another are spaced
        // apart on the looper's clock.
        idle(600)
        home.findViewById<View>(id).performClick()
        // peek leaves the intent queued, and the next line takes it, so each call reads only the
        // screen its own tap started.
        waitUntil("a screen to start") { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity.component!!.className
    }

    /** Logs in as the SMS login screen leaves the session. */
    private fun login(phone: String = "13800138000") = runBlocking {
        val repository = NetRepositoryImpl()
        repository.sendVerifyCode(hashMapOf("mobile" to phone))
        // lastCodeFor returns the code the server issued for this phone when sendVerifyCode ran,
        // so the registration is sent with a valid code.
        val login = (repository.doRegisterByMobile(hashMapOf("mobile" to phone, "code" to server.lastCodeFor(phone)))
                as Result.Success).data!!
        login.mobile = phone
        SessionManager.instance.saveLoginInfo(login)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Returns the view and all its descendants in depth-first pre-order. Any subtree whose root is
     * not shown is left out, so hidden pages and views are never matched.
     */
    private fun visible(view: View): List<View> =
        if (!view.isShown) listOf()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { visible(view.getChildAt(it)) } else listOf()

    /** The questions on the knowledge page the pager stands on. */
    private fun titles(home: Activity): List<String> {
        val pager = home.findViewById<ViewPager2>(R.id.vp2)
        // A ViewPager2's first child is its internal RecyclerView. The holder at currentItem is
        // the page on screen, so titles from neighbouring pages kept in memory are not mixed in.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return visible(page).filter { it.id == R.id.tv_title }.map { (it as TextView).text.toString() }
    }

    private fun wheel(screen: Activity) = visible(screen.window.decorView).filterIsInstance<WheelView>().firstOrNull()

    private fun textView(screen: Activity, text: String) =
        visible(screen.window.decorView).first { it is TextView && it.text.toString() == text }

    /** Taps the wheel on the row that many rows below its middle (first) one; it shows five rows. */
    private fun tapRow(wheel: WheelView, rows: Int) {
        // The looper runs a short time first so the wheel is laid out and has a non-zero height.
        idle(20)
        // For a wheel 500 px tall showing five rows, the middle row is centred at 250 and each row
        // is 100, so rows = 2 gives y = 450, the centre of the bottom row.
        val y = wheel.height / 2f + rows * wheel.height / 5f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap rather than a scroll. x = 1 keeps
        // the touch inside the wheel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, y, 0))
    }
}
