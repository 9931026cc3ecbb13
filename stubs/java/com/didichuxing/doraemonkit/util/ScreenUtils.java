/*
 * Stand-in for DoKit's ScreenUtils (com.didichuxing.doraemonkit.util, not in the served no-op DoKit):
 * the screen's size and density from the system display metrics.
 */
package com.didichuxing.doraemonkit.util;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
