/*
 * Tests the places tab, hosted alone in TabHost, together with the city picker it opens. Check-ins
 * are seeded into PlaceSignStore before the tab starts. rows lays out the list at a fixed size and
 * reduces each row to its three texts, or to "ad" when the row has no t1 view. The test shows that
 * a new city and the VIP login only reach the tab after its host is paused and resumed.
 */
package com.dramero.driver.ui.mine

import com.dramero.driver.ui.TabHost
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramero.driver.repository.bean.LoginInfoModel
import com.dramero.driver.repository.bean.SignBean
import com.dramero.driver.ui.mine.activity.PlaceCityListActivity
import com.safecarfy.guest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PlaceSignStore
import unnamed.SessionManager

@RunWith(RobolectricTestRunner::class)
class PlaceFragmentTest {
    /** The rows on screen: "place tips mark" for a place, "ad" for a feed-ad slot. */
    private fun rows(host: Activity): List<String> {
        // Idling first applies adapter updates posted to the main thread before the list is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.recycler)
        // The list is measured and laid out by hand so it creates child views to count. The 4000
        // px height is tall enough that every row of a city is attached.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.t1)?.let {
                "${it.text} ${row.findViewById<TextView>(R.id.t2).text} ${row.findViewById<TextView>(R.id.t3).text}"
            } ?: "ad"
        }
    }

    @Test
    fun theChosenCitysPlacesShowTheirCheckInsBetweenAdSlotsAndTheTitlePicksTheCity() {
        PlaceSignStore.INSTANCE.putSign("bj-02", SignBean("bj-02", "到此一游", mutableListOf("/sdcard/a.jpg"), false))
        // bj-02 gets a finished check-in; bj-03 only a draft, with its last flag true.
        PlaceSignStore.INSTANCE.putSign("bj-03", SignBean("bj-03", "草稿", mutableListOf(), true))
        val controller = Robolectric.buildActivity(TabHost::class.java, TabHost.of(com.dramero.driver.ui.mine.fragment.PlaceFragment::class.java)).setup()
        val host = controller.get()
        val title = host.findViewById<TextView>(R.id.title)

        assertEquals("北京", title.text.toString())
        val beijing = rows(host)
        // Beijing shows four places with one ad slot after the second place, five rows in all.
        assertEquals(5, beijing.size)
        assertTrue(beijing[0].startsWith("天安门广场 升旗仪式在日出时分 ") && beijing[0].endsWith(" 去打卡"))
        assertTrue(beijing[1].endsWith(" 已打卡"))
        assertEquals("ad", beijing[2])
        assertTrue(beijing[3].endsWith(" 去打卡")) // a draft is not a check-in
        assertTrue(beijing[4].endsWith(" 去打卡"))

        title.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(PlaceCityListActivity::class.java.name, opened.component!!.className)
        val cities = Robolectric.buildActivity(PlaceCityListActivity::class.java, opened).setup().get()
        val grid = cities.findViewById<RecyclerView>(R.id.recycler_view)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 2000)
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.t1) }
        assertEquals(listOf("北京", "上海", "广州", "杭州"), names.map { it.text.toString() })
        // Only the current city, Beijing, is marked selected.
        assertEquals(listOf(true, false, false, false), names.map { it.isSelected })
        grid.getChildAt(1).performClick()
        // Tapping a city finishes the picker; the tab has not redrawn yet at this point.
        assertTrue(cities.isFinishing)

        controller.pause().resume()
        assertEquals("上海", title.text.toString())
        val shanghai = rows(host)
        assertEquals(listOf("外滩", "ad"), listOf(shanghai[0].substringBefore(' '), shanghai[2]))
        // Shanghai shows three places with the ad slot third, four rows in all.
        assertEquals(4, shanghai.size)

        // a VIP sees no ad slots
        SessionManager.instance.saveLoginInfo(LoginInfoModel(null, null, "driver", null, "tk-1", "13800000000",
            null, null, null, null, null, 7, "2024-01-01", "2099-01-01", false, true, null))
        controller.pause().resume()
        assertEquals(3, rows(host).count { it != "ad" })
        // Same three places and no ad row, so the total drops from four to three.
        assertEquals(3, rows(host).size)
    }
}
