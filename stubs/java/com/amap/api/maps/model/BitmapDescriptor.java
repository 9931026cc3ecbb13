/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api:3dmap, native map engine): the icon of a marker,
 * kept as the drawable resource or the hue it was made from; the stand-in map draws no icons.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The drawable resource of the icon, or 0 for a default marker. */
    public int getResourceId() {
        return resourceId;
    }

    /** The hue of a default marker (degrees), or -1 for a resource icon. */
    public float getHue() {
        return hue;
    }
}
