/*
 * Stand-in for AMap's UiSettings (com.amap.api:3dmap, native map engine): the map's own controls; the
 * stand-in keeps whether the zoom buttons are shown and draws none.
 */
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
