/*
 * Stand-in for AMap's AmapNaviPage (com.amap.api:navi-3dmap): its navigation screen needs a device's
 * positioning and AMap's route servers, so the stand-in opens nothing; it keeps the last request it was
 * given, which a test can read with getLastParams.
 */
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviParams lastParams;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** callback: the navigation events' listener; the stand-in reports none (the app passes null). */
    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        lastParams = params;
    }

    /** Stand-in reader: the last request, or null. */
    public AmapNaviParams getLastParams() {
        return lastParams;
    }
}
