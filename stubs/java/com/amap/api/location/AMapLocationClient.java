/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api:location, which needs a device's positioning):
 * after startLocation it delivers the stand-in device's current fix to the listener on the main thread,
 * at once and then every interval of its option (once-mode: one fix). The device's position comes from
 * system properties with defaults (amap.location.latitude, .longitude, .speed in m/s, .accuracy in m,
 * .province, .city, .district, .address: central Beijing, standing still); a test moves the device with
 * setDeviceLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation deviceLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    /** Stand-in hook: where the device is from now on, as a fix (a non-zero error code makes fixes fail); null goes back to the setting. */
    public static synchronized void setDeviceLocation(AMapLocation location) {
        deviceLocation = location == null ? null : new AMapLocation(location);
    }

    /** Stand-in hook: a copy of the device's current fix. */
    public static synchronized AMapLocation getDeviceLocation() {
        if (deviceLocation != null) {
            return new AMapLocation(deviceLocation);
        }
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(Double.parseDouble(System.getProperty("amap.location.latitude", "39.908722")));
        fix.setLongitude(Double.parseDouble(System.getProperty("amap.location.longitude", "116.397499")));
        fix.setSpeed(Float.parseFloat(System.getProperty("amap.location.speed", "0")));
        fix.setAccuracy(Float.parseFloat(System.getProperty("amap.location.accuracy", "30")));
        fix.setProvince(System.getProperty("amap.location.province", "北京市"));
        fix.setCity(System.getProperty("amap.location.city", "北京市"));
        fix.setDistrict(System.getProperty("amap.location.district", "东城区"));
        fix.setAddress(System.getProperty("amap.location.address", "北京市东城区东长安街"));
        return fix;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Locates now, and then every interval unless the option asks for one fix. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        AMapLocation fix = getDeviceLocation();
        fix.setTime(System.currentTimeMillis());
        if (!option.isNeedAddress()) {
            fix.setProvince("");
            fix.setCity("");
            fix.setDistrict("");
            fix.setAddress("");
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(tick, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }
}
