/*
 * Opens the road map screen under Robolectric with location permission granted and a device fix
 * set through AMapLocationClient.setDeviceLocation, then reads the map's state back through
 * MapView.getMap. The single test checks the opening camera, the traffic layer and the marker,
 * switches the map type there and back, steps the zoom against its upper limit, then moves the
 * device and presses locate-me. The @After hook resets the device location to null so a fix set
 * here cannot reach other tests.
 */
package com.dramero.driver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.safecarfy.guest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.TestApp;

/** The road map: traffic layer, satellite switch, zoom buttons and locate-me on the map stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RoadMapActivityTest {

    @After
    public void deviceBackToDefault() {
        AMapLocationClient.setDeviceLocation(null);
    }

    /**
     * Only latitude and longitude are set; the fix carries no speed.
     */
    private static void moveDevice(double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        AMapLocationClient.setDeviceLocation(fix);
    }

    @Test
    public void trafficSatelliteZoomAndLocateMe() {
        // Permission is granted before setup, so the screen may ask for a location as it starts.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        moveDevice(31.2304, 121.4737);
        ActivityController<RoadMapActivity> controller = Robolectric.buildActivity(RoadMapActivity.class).setup();
        RoadMapActivity screen = controller.get();
        // Runs the looper so the first fix reaches the camera.
        shadowOf(Looper.getMainLooper()).idle();
        AMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        TextView title = screen.findViewById(R.id.title_text);

        assertTrue(map.isTrafficEnabled());
        CameraPosition camera = map.getCameraPosition();
        // The 1e-9 tolerance means the camera target is the device fix itself.
        assertEquals(31.2304, camera.target.latitude, 1e-9);
        assertEquals(121.4737, camera.target.longitude, 1e-9);
        assertEquals(19f, camera.zoom, 0f);
        // A single marker for the device.
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals("经典地图", title.getText().toString());

        // Each press toggles between satellite and normal, and the title follows.
        screen.findViewById(R.id.switch_card).performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals("卫星地图", title.getText().toString());
        screen.findViewById(R.id.switch_card).performClick();
        assertEquals(AMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals("经典地图", title.getText().toString());

        // zoom in stops at the map's maximum of 20
        screen.findViewById(R.id.add_image).performClick();
        screen.findViewById(R.id.add_image).performClick();
        // From the opening zoom of 19, two zoom-ins give 20, not 21.
        assertEquals(20f, map.getCameraPosition().zoom, 0f);
        screen.findViewById(R.id.sub_image).performClick();
        screen.findViewById(R.id.sub_image).performClick();
        // Two zoom-outs from 20 give 18.
        assertEquals(18f, map.getCameraPosition().zoom, 0f);

        // locate-me brings the camera back to where the device now is, at zoom 19
        moveDevice(31.24, 121.49);
        screen.findViewById(R.id.location_image).performClick();
        // Idling lets the new fix reach the camera.
        shadowOf(Looper.getMainLooper()).idle();
        camera = map.getCameraPosition();
        assertEquals(31.24, camera.target.latitude, 1e-9);
        assertEquals(121.49, camera.target.longitude, 1e-9);
        assertEquals(19f, camera.zoom, 0f);
        // Locating again still leaves one marker on the map.
        assertEquals(1, map.getMapScreenMarkers().size());
        controller.pause().stop().destroy();
    }
}
