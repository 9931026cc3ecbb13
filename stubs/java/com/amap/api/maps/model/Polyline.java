/*
 * Stand-in for AMap's Polyline (com.amap.api:3dmap, native map engine): a line kept by the stand-in
 * map, with its options; it can be removed.
 */
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;

    /** Made by AMap.addPolyline; owner is the map's line list. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
    }
}
