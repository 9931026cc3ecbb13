package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Log facade of the ad layer: every call writes one line to the Android log under the given tag (or
 * the layer's own tag); debug-level lines only when the app is debuggable or debug logging is on.
 */
public final class Logger3 {

    public static final String TAG = "AdLayer";

    public static boolean debugEnabled = false;

    private Logger3() {
    }

    /** Turns debug logging on for a debuggable build. */
    public static void init(Application application) {
        debugEnabled = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void logDebug(String message) {
        d(TAG, message);
    }

    public static void debug(String message) {
        d(TAG, message);
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag(tag), String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    // Hidden tags decode to "": such lines go under the layer's own tag.
    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }
}
