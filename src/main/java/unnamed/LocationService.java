/*
 * Wraps one AMap location client shared by every screen. setup builds the client once with
 * one-shot, high-accuracy, address-including options, and the start or update methods each request
 * a fix. Each result goes to a copy of the listener list. A success is stored as the latest
 * location, which the getters read. A failure carries the error code and text and leaves the
 * stored location unchanged. The start and update methods do nothing until setup has created a
 * client, so callers either call setup first or use start(Context).
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Locale;

// 各页面共用的定位服务（高德定位），单例：每次 start/update 定位一次，结果分发给所有监听者，并记住最近一次定位
public final class LocationService {

    // 同一个单例的几种取法
    public static final LocationService instance = new LocationService();
    public static final LocationService location = instance;
    public static final Companion companion = new Companion();

    /**
     * Holds no duplicates because addListener checks contains, which uses equals, so adding the
     * same listener twice still gives one callback per result.
     */
    private final ArrayList<LocationListener> listeners = new ArrayList<>();
    /**
     * Stays null until setup succeeds; every method that uses it checks for null first.
     */
    private AMapLocationClient client;
    /**
     * Only a result with error code 0 replaces this, so a later failure keeps the last good fix.
     */
    private AMapLocation lastLocation;

    public interface LocationListener {
        void onLocationSuccess(double latitude, double longitude, String city, float accuracy);

        void onLocationFailure(int code, String errorInfo);
    }

    public static final class Companion {
        private Companion() {
        }

        public LocationService getInstance() {
            return instance;
        }
    }

    public static final class Holder {
        public static final Holder instance = new Holder();

        private Holder() {
        }

        public LocationService getService() {
            return LocationService.instance;
        }
    }

    public static final class Manager {
        private Manager() {
        }

        public static LocationService getService() {
            return instance;
        }
    }

    private LocationService() {
    }

    public static LocationService instance() {
        return instance;
    }

    public void addListener(LocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LocationListener listener) {
        listeners.remove(listener);
    }

    // 创建定位客户端（只创建一次）：单次定位，要地址（城市名）
    public void setup(Context context) {
        // A second call returns here, so a later call's context is ignored and the options are
        // applied only once.
        if (client != null) {
            return;
        }
        try {
            // Passes the application context, so the client gets no reference to the calling
            // activity or other short-lived context.
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            // If creation throws, the client stays null, start and update stay no-ops, and a later
            // setup call tries again.
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // With one-shot mode each startLocation yields a single result rather than a stream of
        // updates.
        option.setOnceLocation(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(this::onLocationChanged);
    }

    public void initLocation(Context context) {
        setup(context);
    }

    // 开始定位，结果经监听者返回；没有 setup 过则什么也不做
    public void start() {
        if (client != null) {
            client.startLocation();
        }
    }

    public void start(Context context) {
        setup(context);
        start();
    }

    public void startLocation(Context context) {
        start(context);
    }

    // 重新定位一次
    public void update() {
        // Stops and then starts again, so a one-shot client that has already reported gets a fresh
        // request.
        if (client != null) {
            client.stopLocation();
            client.startLocation();
        }
    }

    public void refreshLocation() {
        update();
    }

    public void requestLocation() {
        update();
    }

    // 最近一次成功的定位，还没有时为 null
    public AMapLocation getLocation() {
        return lastLocation;
    }

    public LatLng getLatLng() {
        // Builds a new LatLng from the stored fix on each call, and returns null before the first
        // success.
        return lastLocation == null ? null : new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    public LatLng getLastLatLng() {
        return getLatLng();
    }

    public String getCity() {
        return lastLocation == null ? "" : lastLocation.getCity();
    }

    public String getCityName() {
        return getCity();
    }

    // "经度,纬度"，各六位小数，没有定位时为 ""
    public String getLocationString() {
        if (lastLocation == null) {
            return "";
        }
        // Longitude comes first. For example, longitude 116.4 and latitude 39.9 give
        // "116.400000,39.900000". Locale.US keeps the decimal point a dot whatever the device
        // language is.
        return String.format(Locale.US, "%.6f", lastLocation.getLongitude()) + "," + String.format(Locale.US, "%.6f", lastLocation.getLatitude());
    }

    private void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        // 复制一份，监听者在回调里移除自己也不影响遍历
        ArrayList<LocationListener> targets = new ArrayList<>(listeners);
        // Error code 0 is AMap's success code; any other code takes the failure branch.
        if (location.getErrorCode() == 0) {
            lastLocation = location;
            // A missing city reaches listeners as "", so they never receive null here.
            String city = location.getCity() == null ? "" : location.getCity();
            for (LocationListener listener : targets) {
                listener.onLocationSuccess(location.getLatitude(), location.getLongitude(), city, location.getAccuracy());
            }
        } else {
            // A missing error text becomes "", just as a missing city does on success.
            String info = location.getErrorInfo() == null ? "" : location.getErrorInfo();
            for (LocationListener listener : targets) {
                listener.onLocationFailure(location.getErrorCode(), info);
            }
        }
    }
}
