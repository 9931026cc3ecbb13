/*
 * Stand-in for AMap's RouteBusWalkItem (com.amap.api:search, whose answers come from AMap's servers):
 * the walk of a bus-route step, from origin to destination (metres, seconds).
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class RouteBusWalkItem implements Serializable {
    private final float distance;
    private final long duration;
    private final LatLonPoint origin;
    private final LatLonPoint destination;

    public RouteBusWalkItem(float distance, long duration, LatLonPoint origin, LatLonPoint destination) {
        this.distance = distance;
        this.duration = duration;
        this.origin = origin;
        this.destination = destination;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }
}
