/*
 * Stand-in for AMap's BusPath (com.amap.api:search, whose answers come from AMap's servers): one way by
 * bus or subway between two points, its steps, duration (seconds), distances (metres) and fare (yuan).
 */
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class BusPath implements Serializable {
    private final long duration;
    private final float distance;
    private final float walkDistance;
    private final float busDistance;
    private final float cost;
    private final List<BusStep> steps;

    public BusPath(long duration, float distance, float walkDistance, float busDistance, float cost, List<BusStep> steps) {
        this.duration = duration;
        this.distance = distance;
        this.walkDistance = walkDistance;
        this.busDistance = busDistance;
        this.cost = cost;
        this.steps = steps;
    }

    public long getDuration() {
        return duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public float getBusDistance() {
        return busDistance;
    }

    public float getCost() {
        return cost;
    }

    public List<BusStep> getSteps() {
        return steps;
    }
}
