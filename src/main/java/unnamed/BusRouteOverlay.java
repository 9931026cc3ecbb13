/*
 * Draws one bus route plan on an AMap and keeps what it drew. addToMap adds green and red markers
 * for the start and end, straight walking segments, the first bus line of each step, and azure
 * station markers, collecting every coordinate in points. zoomToSpan fits the camera to points, so
 * it needs addToMap to run first. refreshLabels shows or hides the station markers by the current
 * zoom; the start and end markers are never toggled. Any of map, path, start and end may be null.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;

import java.util.ArrayList;
import java.util.List;

// 公交方案图层：在地图上画出一条公交方案（起终点、上下车站、步行和乘车线路），并能把镜头调到整条路线
public final class BusRouteOverlay {

    /**
     * Colors are packed ARGB ints with full alpha, for walking and bus polylines.
     */
    private static final int WALK_COLOR = 0xFF6DB74D;
    private static final int BUS_COLOR = 0xFF1954CF;
    // 缩放级别低于它时站点挤在一起，只显示起终点
    private static final float STATION_ZOOM = 13f;

    private final Context context;
    private final AMap map;
    private final BusPath path;
    private final LatLonPoint start;
    private final LatLonPoint end;
    // 路线上的所有点，调整镜头用
    private final List<LatLng> points = new ArrayList<>();
    private final List<Marker> stationMarkers = new ArrayList<>();

    // map、path、start、end 都可能为 null，缺的部分不画
    public BusRouteOverlay(Context context, AMap map, BusPath path, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.map = map;
        this.path = path;
        this.start = start;
        this.end = end;
    }

    /**
     * Calling this twice adds every marker and line again and duplicates the entries in points and
     * stationMarkers.
     */
    public void addToMap() {
        if (map == null) {
            return;
        }
        if (start != null) {
            map.addMarker(new MarkerOptions().position(latLng(start)).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            points.add(latLng(start));
        }
        if (end != null) {
            map.addMarker(new MarkerOptions().position(latLng(end)).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            points.add(latLng(end));
        }
        // Without a path, only the start and end markers are drawn, and the camera spans just
        // those two points.
        if (path == null) {
            return;
        }
        for (BusStep step : path.getSteps()) {
            RouteBusWalkItem walk = step.getWalk();
            // A walk of zero distance draws nothing. Any other walk is drawn as a single straight
            // segment from its origin to its destination.
            if (walk != null && walk.getDistance() > 0f) {
                addLine(track(walk.getOrigin(), walk.getDestination()), WALK_COLOR);
            }
            // 一步里有几条可选线路时画第一条
            if (!step.getBusLines().isEmpty()) {
                RouteBusLineItem line = step.getBusLines().get(0);
                addLine(line.getPolyline(), BUS_COLOR);
                // Station markers start visible at any zoom; they are hidden only once
                // refreshLabels runs at a zoom below 13.
                addStation(line.getDepartureBusStation(), line.getBusLineName());
                addStation(line.getArrivalBusStation(), line.getBusLineName());
            }
        }
    }

    // 镜头移到能看到整条路线的位置，四周留 40dp
    public void zoomToSpan() {
        if (map == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // Converts 40dp to pixels. For example, at density 3 this is 40 × 3 = 120 px of padding on
        // each side.
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    // 按当前缩放级别显示或隐藏站点标记
    public void refreshLabels() {
        if (map == null) {
            return;
        }
        // For example, zoom 12.5 hides every station marker, while zoom 13 or more shows them.
        boolean visible = map.getCameraPosition().zoom >= STATION_ZOOM;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * Reads map without a check; it is reached only from addToMap after the map null check.
     */
    private void addLine(List<LatLonPoint> track, int color) {
        List<LatLng> line = new ArrayList<>();
        for (LatLonPoint point : track) {
            line.add(latLng(point));
        }
        // Every vertex of every line goes into points, so zoomToSpan frames the whole route and
        // not just its ends.
        points.addAll(line);
        map.addPolyline(new PolylineOptions().addAll(line).color(color).width(12f));
    }

    private void addStation(BusStationItem station, String lineName) {
        stationMarkers.add(map.addMarker(new MarkerOptions().position(latLng(station.getLatLonPoint()))
                .title(station.getBusStationName() + " " + lineName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
    }

    /**
     * Builds a two-point track so that a walk uses the same addLine path as a bus polyline.
     */
    private static List<LatLonPoint> track(LatLonPoint from, LatLonPoint to) {
        List<LatLonPoint> track = new ArrayList<>();
        track.add(from);
        track.add(to);
        return track;
    }

    private static LatLng latLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
