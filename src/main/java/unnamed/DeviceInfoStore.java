package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * Keeps the device's make, model and system version in the app's preferences; refresh() reads them
 * again (DeviceInfoManager's one job).
 */
public final class DeviceInfoStore {

    private final SharedPreferences prefs;

    public DeviceInfoStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("device_info", Context.MODE_PRIVATE);
    }

    public void refresh() {
        prefs.edit()
                .putString("manufacturer", Build.MANUFACTURER)
                .putString("model", Build.MODEL)
                .putString("os_version", Build.VERSION.RELEASE)
                .putInt("sdk_int", Build.VERSION.SDK_INT)
                .apply();
    }
}
