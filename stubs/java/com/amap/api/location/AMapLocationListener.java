/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api:location, which needs a device): receives each
 * fix the client delivers, on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
