package unnamed;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;

import java.util.Collections;
import java.util.List;

/**
 * One row of a bus plan's step list: the start, a walk, a transfer, a ride or the end (with the
 * destination's name). Walk and ride rows carry the BusStep they show; a ride's station list can be
 * expanded.
 */
public class RouteDetailItem {
    private final BusStep step;
    private boolean start;
    private boolean end;
    private boolean walk;
    private boolean exchange;
    private boolean bus;
    private String endName;
    private boolean expanded;

    public RouteDetailItem(BusStep step) {
        this.step = step;
    }

    public boolean getStart() {
        return start;
    }

    public void setFirst(boolean start) {
        this.start = start;
    }

    public boolean getEnd() {
        return end;
    }

    public void setLast(boolean end) {
        this.end = end;
    }

    public boolean isWalk() {
        return walk;
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
    }

    public boolean getExchange() {
        return exchange;
    }

    public void setTransfer(boolean exchange) {
        this.exchange = exchange;
    }

    public void setBus(boolean bus) {
        this.bus = bus;
    }

    public String getEndName() {
        return endName;
    }

    public void setDestination(String endName) {
        this.endName = endName;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public RouteBusWalkItem getWalk() {
        return step.getWalk();
    }

    public List<RouteBusLineItem> getBusLines() {
        return step != null ? step.getBusLines() : Collections.emptyList();
    }
}
