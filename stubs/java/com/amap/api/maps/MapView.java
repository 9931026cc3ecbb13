/*
 * Stand-in for AMap's MapView (com.amap.api.maps, not served by the registry; the map is a renderer):
 * the map area of the map screens, a plain FrameLayout. Only the constructors that layout inflation
 * calls are here.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
