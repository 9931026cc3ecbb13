/*
 * Stand-in for AMap's BusStep (com.amap.api:search, whose answers come from AMap's servers): one step of
 * a bus route, a walk (null if none) followed by a ride (no line for the last walk).
 */
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class BusStep implements Serializable {
    private final RouteBusWalkItem walk;
    private final List<RouteBusLineItem> busLines;

    public BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> busLines) {
        this.walk = walk;
        this.busLines = busLines;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
