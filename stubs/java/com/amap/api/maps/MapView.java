/*
 * Stand-in for AMap's MapView (com.amap.api:3dmap, whose native map renderer can't run on the JVM): a
 * plain view that holds the AMap state the app sets and draws only a solid placeholder (light for the
 * normal map, dark green for satellite). The map counts as loaded once the view is first laid out.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private static final int NORMAL_COLOR = 0xFFE8E4D8;
    private static final int SATELLITE_COLOR = 0xFF2F4F3F;

    private final AMap map = new AMap(this);
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMapType(AMap.MAP_TYPE_NORMAL);
    }

    public AMap getMap() {
        return map;
    }

    void showMapType(int type) {
        setBackgroundColor(type == AMap.MAP_TYPE_SATELLITE ? SATELLITE_COLOR : NORMAL_COLOR);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(map::notifyLoaded);
        }
    }

    // The activity's lifecycle calls: the stand-in has no renderer to start, pause or free.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        map.clear();
    }
}
