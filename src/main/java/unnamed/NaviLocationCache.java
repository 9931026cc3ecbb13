/*
 * Static cache of the latest navigation fix and bearing, shared across threads through volatile
 * fields. getNaviLatLng returns the cached fix when both of its coordinates are at least 1.
 * Otherwise it asks the device for its last known location. If no usable location is found, it
 * returns null. Lombok adds a static getter and setter for cachedInt.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import lombok.Getter;
import lombok.Setter;

public final class NaviLocationCache {

    private static volatile AMapNaviLocation naviLocation = null;
    private static volatile double lastBearing;

    @Setter
    @Getter
    private static int cachedInt;

    // Falls back to a one-shot device location when no navigation fix is cached.
    private static NaviLatLng locateDevice(Context context) {
        try {
            LocationProvider provider = new LocationProvider(context);
            AMapLocation aMapLocation = provider.getLastLocation();
            // The provider is stopped right after the single read, so each fallback makes one
            // short-lived request.
            provider.stop();

            // A null location, or a latitude or longitude that is zero or negative, gives null.
            // Any exception is printed and also gives null.
            if (aMapLocation != null && aMapLocation.getLatitude() > 0D && aMapLocation.getLongitude() > 0D) {
                return new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    public static void setNaviLocation(AMapNaviLocation naviLocation) {
        NaviLocationCache.naviLocation = naviLocation;
    }

    public static NaviLatLng getNaviLatLng(Context context) {
        if (naviLocation != null) {
            // A cached coordinate below 1 counts as unusable. For example, latitude 0.5 makes this
            // fall back to a device lookup instead of returning the cached fix.
            if (naviLocation.getCoord().getLatitude() < 1D || naviLocation.getCoord().getLongitude() < 1D) {
                return locateDevice(context);
            }

            return new NaviLatLng(naviLocation.getCoord().getLatitude(), naviLocation.getCoord().getLongitude());
        }

        return locateDevice(context);
    }

    public static void setLastBearing(double bearing) {
        lastBearing = bearing;
    }

    public static double getLastBearing() {
        return lastBearing;
    }
}
