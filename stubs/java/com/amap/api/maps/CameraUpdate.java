/*
 * Stand-in for AMap's CameraUpdate (com.amap.api:3dmap, native map engine): a change of the camera,
 * made by CameraUpdateFactory and applied by AMap.moveCamera/animateCamera to the current position.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        /** The new position, from the current one and the map's size in pixels. */
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
