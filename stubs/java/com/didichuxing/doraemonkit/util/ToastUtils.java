/*
 * Stand-in for DoKit's ToastUtils (com.didichuxing.doraemonkit.util, not in the served no-op DoKit): a
 * short toast on the running application, shown on the main thread whatever thread asks for it.
 */
package com.didichuxing.doraemonkit.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(currentApplication(), text, Toast.LENGTH_SHORT).show());
    }

    /** The running application, as DoKit finds it when it was given none: from ActivityThread. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
