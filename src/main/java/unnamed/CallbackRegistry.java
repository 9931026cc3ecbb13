/*
 * Keeps pending result callbacks in a concurrent map keyed by string and hands each result to its
 * callback at most once.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {
    public interface ResultCallback {
        void onResult(int code, String msg, Bundle data);
    }

    public static final Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();
    public static long lastRequestId = -1L;


    public static void deliverResult(String key, int code, String msg, Bundle data) {
        // Removing before invoking unregisters the callback, so a second delivery with the same
        // key finds nothing and an unknown key is ignored.
        ResultCallback callback = callbacks.remove(key);
        if (callback != null) {
            try {
                callback.onResult(code, msg, data); // Ошибка колбэка не пробрасывается, а передаётся в отчёт об ошибках
            } catch (Throwable t) {
                ErrorReporter.report(t);
            }
        }
    }
}
