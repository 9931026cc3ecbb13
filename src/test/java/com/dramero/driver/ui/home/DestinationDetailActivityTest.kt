/*
 * Opens DestinationDetailActivity with a place taken from the nearby search on a BackendServer,
 * passed in the intent as the services list passes it, and checks the screen it builds. The server
 * is started before each test and stopped after it. After the text fields, the photo list and the
 * map marker, three taps are checked in order: the dial intent, the parameters last handed to the
 * navigation page, and the route-plan screen with its destination argument.
 */
package com.dramero.driver.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviType
import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.PoiBean
import com.dramero.driver.ui.home.activity.DestinationDetailActivity
import com.dramero.driver.ui.home.activity.RouterPlanActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DestinationArgument
import unnamed.NetRepositoryImpl

/** A place found nearby, opened as the services list opens it: map, details, photos, dial, routes. */
@RunWith(RobolectricTestRunner::class)
class DestinationDetailActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // A server per test, so each test gets its own and none leaves the port taken.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() = server.stop()

    /** The nearest car-care place to 崇文门, as the nearby search answers the app. */
    private fun nearbyPlace(): PoiBean = runBlocking {
        // These are the parameters the app's nearby search sends, and the location string is
        // longitude first. The result is cast to Result.Success, so a failed search shows up as a
        // ClassCastException. The first POI is the nearest because sortRule is distance.
        val params = hashMapOf<String, Any?>("page" to 1, "pageSize" to 10, "location" to "116.418000,39.899000",
            "keyword" to "", "types" to "010000", "sortRule" to "distance")
        (NetRepositoryImpl().aroundSearch(params) as Result.Success).data!!.pois!![0]
    }

    @Test
    fun showsThePlaceAndHandsItsRouteOn() {
        val place = nearbyPlace()
        val intent = Intent(RuntimeEnvironment.getApplication(), DestinationDetailActivity::class.java)
            .putExtra(DestinationDetailActivity.ARGUMENT_MODEL, place)
        val activity = Robolectric.buildActivity(DestinationDetailActivity::class.java, intent).setup().get()
        // Running the main looper finishes the work the screen posted while starting, such as the
        // photos and the map marker, before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        assertEquals("途虎养车工场店(崇文门店)", text(R.id.tv_poi_name))
        assertEquals("崇文门外大街3号", text(R.id.tv_poi_address))
        assertEquals("08:30-19:00", text(R.id.tv_poi_time))
        assertEquals("4.7分", text(R.id.tv_poi_score))
        val photos = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, photos.visibility)
        assertEquals(1, photos.adapter!!.itemCount)
        // the place is marked on the map, with the traffic layer on
        val map = activity.findViewById<MapView>(R.id.map_view).map
        // LatLng takes latitude first, which is the reverse of the "lon,lat" location string sent
        // to the search.
        val at = LatLng(39.898, 116.418)
        // (a fix that LocationService kept from an earlier screen adds the device's own marker)
        assertTrue(map.mapScreenMarkers.any { it.position == at })
        assertTrue(map.isTrafficEnabled)

        // dial: the dialer opens with the place's number
        activity.findViewById<View>(R.id.img_phone).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so the later route-plan
        // check sees only the intent started by its own tap.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:010-65110001"), dial.data)

        // navigation: a drive to the place
        activity.findViewById<View>(R.id.layout_navigation).performClick()
        // The navigation page is a singleton, and lastParams holds the parameters of its most
        // recent start, which here comes from the tap just made.
        val navi = AmapNaviPage.getInstance().lastParams
        assertEquals(AmapNaviType.DRIVER, navi.naviType)
        assertEquals("途虎养车工场店(崇文门店)", navi.end.name)
        assertEquals(at, navi.end.coordinate)
        // The POI id is checked as well as the name and coordinate, so navigation targets this
        // exact place and not just a point on the map.
        assertEquals(place.id, navi.end.poiId)

        // go there: bus routes to the place
        activity.findViewById<View>(R.id.layout_go_there).performClick()
        val plan = shadowOf(activity).nextStartedActivity
        assertEquals(RouterPlanActivity::class.java.name, plan.component!!.className)
        val destination = plan.getParcelableExtra<DestinationArgument>(RouterPlanActivity.ARGUMENT_DESTINATION)!!
        assertEquals("途虎养车工场店(崇文门店)", destination.name)
        assertEquals(at, destination.latLng)
    }
}
