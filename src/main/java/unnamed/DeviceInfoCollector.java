/*
 * Gathers device state into a map the caller passes in, using one shared instance that holds no
 * mutable state. collectDeviceInfo calls the single-purpose checks in turn: system properties, ADB
 * setting, root status, SIM state, VPN presence and hardware name. It then adds a JSON string of
 * identifiers, and putBatteryInfo writes the battery entries last. Root status combines a file
 * probe, a shell command whose output counts as positive, and Build.TAGS. Keys and most values are
 * the strings returned by StringDecoder.decode calls.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceInfoCollector {
    /**
     * Singleton assigned once in the static initializer at the end of the class; every caller
     * shares it.
     */
    public static final DeviceInfoCollector INSTANCE;

    // Runs a command and treats any line of output as a positive result.
    public final boolean isRooted() {
        // Stays null if exec throws, which is how the catch block tells a failed launch from a
        // failed read.
        Process process = null;
        boolean hasOutput = false;
        try {
            process = Runtime.getRuntime().exec(
                new String[] {});
            // Only the first line is read, so the check is true as soon as the command prints
            // anything and false on empty output.
            hasOutput = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
        }
        catch (Throwable td) {
            // A launch failure leaves nothing to destroy, so it returns false immediately.
            if (process == null)
                return false;
            hasOutput = false;
        }
        // Reached only with a started process, after either a successful read or a read failure,
        // so the child is always destroyed on those paths.
        process.destroy();
        return hasOutput;
    }

    public final String getSimStatus(Application application) {
        // Kotlin's Intrinsics check throws when the argument is null, before any system service is
        // queried.
        Intrinsics.checkParameterIsNotNull(application, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object object = application.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));

        // A missing service is reported by throwing rather than by returning a default string.
        if (object == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            TelephonyManager telephonyManager = (TelephonyManager)object;
            String s;
            // 5 is TelephonyManager's ready state; any other state, including absent or locked,
            // takes the second string.
            if (telephonyManager.getSimState() == 5) {
                s = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                s = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            return s;
        }
    }

    public final String getVpnState(Application application) {
        Intrinsics.checkParameterIsNotNull(application, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object object = application.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));

        if (object == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)object;
            Network[] aNetworkArray = connectivityManager.getAllNetworks();
            Intrinsics.checkExpressionValueIsNotNull(aNetworkArray, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Starts at the default value and changes only if some network reports the VPN
            // transport, so the result says whether at least one exists.
            String vpnState = StringDecoder.decode(new byte[] {}, new byte[] {});
            Network[] networks = aNetworkArray;

            // Transport type 4 is a VPN transport.
            for (int i = 0; i < networks.length; i++) {
                Object element = networks[i];
                Network network = (Network)element;
                NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(network);
                // Throws if the framework returns no capabilities for a network in the list.
                Intrinsics.checkNotNull(cap);
                if (cap.hasTransport(4))
                    vpnState = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            return vpnState;
        }
    }

    public final String getPropertyFlag() {
        String property = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        boolean userProperty = false;
        // The second property is parsed as an int, so a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        String str = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        int isDebug = 0;
        if (!TextUtils.isEmpty(str)) {
            Intrinsics.checkExpressionValueIsNotNull(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
            isDebug = Integer.parseInt(str);
        }
        // Both conditions are needed: for example, first property set and second "1" gives true,
        // while second "0" or empty gives false.
        if (!TextUtils.isEmpty(property) && isDebug != 0)
            userProperty = true;

        return userProperty ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public final boolean hasTestKeys() {
        String bT = Build.TAGS;
        // A null TAGS value yields false; the search is case-sensitive because ignoreCase is
        // false.
        return bT != null && StringsKt.contains(bT, StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public final String getRootStatus() {
        // Short-circuits left to right, so the command in isRooted runs only when no file matched,
        // and Build.TAGS is checked last.
        boolean isRoot = (hasSuFile() || isRooted() || hasTestKeys());
        return isRoot ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final boolean hasSuFile() {
        String[] suPaths = {};
        for (int i = 0; i < 9; i++) {
            String suPath = suPaths[i];
            File file = new File(suPath);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    public final String getAdbEnabled(Application application) {
        // Defaults to 0 when the setting is absent, so the result is "0" unless it is stored, for
        // example "1".
        int adb = Settings.Global.getInt(application.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        return String.valueOf(adb);
    }

    /**
     * Mutates and returns the same map. Later puts overwrite earlier ones on equal keys, so the
     * battery entries added last win any clash.
     */
    public final HashMap<String, Object> collectDeviceInfo(HashMap<String, Object> deviceInfo, Application application) {
        Intrinsics.checkParameterIsNotNull(deviceInfo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkParameterIsNotNull(application, StringDecoder.decode(new byte[] {}, new byte[] {}));
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPropertyFlag());
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getAdbEnabled(application));
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getRootStatus());
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getSimStatus(application));
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getVpnState(application));
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getHardware());
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));

        // Raw HashMap collecting identifier pairs that Gson serializes to one JSON string stored
        // under a single key.
        HashMap ids = new HashMap();
        ids.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[]
        {}, new byte[] {}));
        ids.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        String idKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        String id = IdProvider2.getId();
        // Throws if IdProvider2.getId returns null, so no partial ids map is written.
        Intrinsics.checkExpressionValueIsNotNull(id, StringDecoder.decode(new byte[] {}, new byte[] {}));
        ids.put(idKey, id);
        Gson localGson = new Gson();
        String idsstr = localGson.toJson(ids);
        Intrinsics.checkExpressionValueIsNotNull(idsstr, StringDecoder.decode(new byte[] {}, new byte[] {}));
        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), idsstr);

        // Battery entries go in last and the method returns the same map object.
        putBatteryInfo(deviceInfo, application);
        return deviceInfo;
    }

    public final String getHardware() {
        String hardware = Build.HARDWARE;
        Intrinsics.checkExpressionValueIsNotNull(hardware, StringDecoder.decode(new byte[] {}, new byte[] {}));
        return hardware;
    }

    public final HashMap<String, Object> putBatteryInfo(HashMap<String, Object> deviceInfo, Application application) {
        Integer isCharging = null;
        IntentFilter intentFilter = new IntentFilter(
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A null receiver returns the current sticky battery broadcast.
        Intent batteryStatus = application.registerReceiver(null, intentFilter);
        if (batteryStatus != null)
            isCharging = batteryStatus.getIntExtra(StringDecoder.decode(
                    new byte[] {}, new byte[] {}), -1);
        // Charging is true only when the extra read here is 2 or 5; a null or -1 reading counts as
        // not charging.
        boolean isphoneCharge = (isCharging != null && isCharging.intValue() == 2) || (
            isCharging != null && isCharging.intValue() == 5);
        int scale = -1;
        if (batteryStatus != null)
            scale = batteryStatus.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}),
                -1);

        int level = -1;
        if (batteryStatus != null)
            level = batteryStatus.getIntExtra(StringDecoder.decode(
                    new byte[] {}, new byte[] {}), -1);

        int batteryPct;
        String chargingStatus;
        // Exactly one of the two charging entries is always written, whether or not a battery
        // intent exists.
        if (isphoneCharge) {
            String chargingKey = StringDecoder.decode(new byte[] {}, new byte[] {});
            String chargingValue = StringDecoder.decode(new byte[] {}, new byte[] {});
            deviceInfo.put(chargingKey, chargingValue);

        } else {
            String chargingKey = StringDecoder.decode(new byte[] {}, new byte[] {});
            String chargingValue = StringDecoder.decode(new byte[] {}, new byte[] {});
            deviceInfo.put(chargingKey, chargingValue);
        }
        // The guard skips the -1 defaults and a zero scale. For example, level 45 and scale 50
        // gives 45*100/50 = 90; any result above 100 is clamped to 100.
        if (scale > 0 && level >= 0) {
            batteryPct = level * 100 / scale;
            chargingStatus = StringDecoder.decode(new byte[] {}, new byte[] {});
            deviceInfo.put(chargingStatus, batteryPct <= 100 ? batteryPct : 100);
        }

        // Reuses the variable for a fresh read of another extra, independent of the charging test
        // above.
        isCharging = null;
        if (batteryStatus != null)
            isCharging = batteryStatus.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[]
            {}), -1);

        String isChargingKet = StringDecoder.decode(new byte[] {}, new byte[] {});
        // Default value, kept when the reading is null or any value other than 2, 1 or 4.
        String isChargingValue = StringDecoder.decode(new byte[] {}, new byte[] {});

        if (isCharging != null && isCharging.intValue() == 2) {
            isChargingValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (isCharging != null && isCharging.intValue() == 1) {
            isChargingValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (isCharging != null && isCharging.intValue() == 4) {
            isChargingValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        // Written on every call, so the map always gets this key even without a battery intent.
        deviceInfo.put(isChargingKet, isChargingValue);
        return deviceInfo;
    }

    static {
        // Eager creation in the static initializer makes INSTANCE non-null from class load onward.
        DeviceInfoCollector instance = new DeviceInfoCollector();
        INSTANCE = instance;
    }
}
