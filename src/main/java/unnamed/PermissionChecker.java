/*
 * Checks and requests the location permissions: fine and coarse for location, and fine alone for
 * Wi-Fi names. The check methods compare each permission against the application context. request
 * calls back at once when nothing is missing. Otherwise it attaches a RequestFragment, which
 * launches the system dialog, sorts the answers into granted and denied lists, removes itself and
 * then reports. The callback therefore runs either during the request call or later, once the user
 * has answered.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// 运行时权限：定位（精确、大致）；读 Wi-Fi 名称要精确定位权限。
// 已全部授予时直接回调；否则加一个不可见的 Fragment 向系统申请，收到结果后回调并移除它
public final class PermissionChecker {

    // 同一个对象的几种取法，方法都是静态的
    public static final PermissionChecker INSTANCE = new PermissionChecker();
    public static final PermissionChecker instance = INSTANCE;
    public static final PermissionChecker Companion = INSTANCE;

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The Wi-Fi check asks only for fine location, so coarse-only access makes hasWifiPermission
     * false.
     */
    private static final String[] WIFI_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    // 申请结果：是否全部授予、授予的、被拒绝的
    public interface PermissionCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    private PermissionChecker() {
    }

    public static boolean isLocationGranted() {
        // Uses the application context held by ContextHolder, so these checks need no activity but
        // do need that context to be set.
        return missing(ContextHolder.instance.appContext, LOCATION_PERMISSIONS).isEmpty();
    }

    public static boolean isGranted() {
        return isLocationGranted();
    }

    public static boolean hasWifiPermission() {
        return missing(ContextHolder.instance.appContext, WIFI_PERMISSIONS).isEmpty();
    }

    // 申请定位权限
    public static void requestPermissions(FragmentActivity activity, PermissionCallback callback) {
        request(activity, LOCATION_PERMISSIONS, callback);
    }

    public static void requestPermission(FragmentActivity activity, PermissionCallback callback) {
        requestPermissions(activity, callback);
    }

    public static void requestWifiPermission(FragmentActivity activity, PermissionCallback callback) {
        request(activity, WIFI_PERMISSIONS, callback);
    }

    /**
     * Returns the permissions that are not yet granted, in the array's order; an empty list means
     * all are granted.
     */
    private static List<String> missing(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    private static void request(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        if (missing(activity, permissions).isEmpty()) {
            // When nothing is missing, the callback runs synchronously with every requested
            // permission as granted and an empty denied list, and no dialog is shown.
            callback.onResult(true, new ArrayList<>(Arrays.asList(permissions)), new ArrayList<>());
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitNow attaches the fragment before the next line runs, and the launcher was already
        // registered in the field initializer, so it can be launched at once.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionChecker").commitNow();
        fragment.launcher.launch(permissions);
    }

    // 代为申请权限的不可见 Fragment
    public static final class RequestFragment extends Fragment {
        private String[] permissions = new String[0];
        private PermissionCallback callback;
        /**
         * Registering in a field initializer happens when the fragment is constructed, before it
         * is started, which AndroidX requires for registerForActivityResult.
         */
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        private void onResult(Map<String, Boolean> result) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Iterates the requested array, not the result map, so a permission missing from the
            // map counts as denied. For example, fine granted and coarse denied give allGranted
            // false, granted [fine] and denied [coarse].
            for (String permission : permissions) {
                (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
            }
            // Removes the fragment even if the activity has already saved its state, so a late
            // result does not throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(denied.isEmpty(), granted, denied);
            }
        }
    }
}
