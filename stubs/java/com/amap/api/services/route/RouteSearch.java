/*
 * Stand-in for AMap's RouteSearch (com.amap.api:search): AMap's route servers can't be had, so a bus-route
 * query is posted to the backend replacement (POST <API host>amap/busRoute, JSON {origin, destination:
 * "lng,lat", city, mode, nightflag}; answer {code, msg, data: {paths}}), which computes the routes from
 * its transit data. The API host is the app's setting apiHost (assets/settings.properties), default
 * http://127.0.0.1:18080/. As with the SDK's asynchronous search, the query runs on a background thread
 * and the listener is called on the main thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RouteSearch {
    /** Bus mode: the quickest routes. The backend replacement also knows 1 cheapest, 2 fewest changes, 3 least walking, 4 comfortable, 5 no subway. */
    public static final int BUS_DEFAULT = 0;

    private static final String DEFAULT_API_HOST = "http://127.0.0.1:18080/";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "route-search");
        thread.setDaemon(true);
        return thread;
    });

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public String getCity() {
            return city;
        }

        public int getNightFlag() {
            return nightFlag;
        }
    }

    private final String apiHost;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
        Properties settings = new Properties();
        try (Reader in = new InputStreamReader(context.getAssets().open("settings.properties"), StandardCharsets.UTF_8)) {
            settings.load(in);
        } catch (Exception e) {
            // no settings file: the default host
        }
        String host = settings.getProperty("apiHost", "").trim();
        apiHost = host.isEmpty() ? DEFAULT_API_HOST : host.endsWith("/") ? host : host + "/";
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        WORKER.execute(() -> {
            BusRouteResult result = null;
            int code;
            try {
                result = searchBus(query);
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (Exception e) {
                // Every failure (unreachable host, timeout, an answer code other than 200, or a
                // malformed answer) reaches the listener as a null result with the single code
                // CODE_AMAP_ROUTE_FAILED, and the answer's msg is dropped. The real SDK reports
                // distinct AMapException codes for its failures.
                code = AMapException.CODE_AMAP_ROUTE_FAILED;
            }
            BusRouteResult answer = result;
            int errorCode = code;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onBusRouteSearched(answer, errorCode);
                }
            });
        });
    }

    private BusRouteResult searchBus(BusRouteQuery query) throws Exception {
        LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        JsonObject body = new JsonObject();
        body.addProperty("origin", text(from));
        body.addProperty("destination", text(to));
        body.addProperty("city", query.getCity() == null ? "" : query.getCity());
        body.addProperty("mode", query.getMode());
        body.addProperty("nightflag", query.getNightFlag());
        HttpURLConnection connection = (HttpURLConnection) new URL(apiHost + "amap/busRoute").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = connection.getInputStream()) {
            answer = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
        if (answer.get("code").getAsInt() != 200) {
            throw new AMapException(answer.get("msg").getAsString(), AMapException.CODE_AMAP_ROUTE_FAILED);
        }
        List<BusPath> paths = new ArrayList<>();
        for (JsonElement p : answer.getAsJsonObject("data").getAsJsonArray("paths")) {
            JsonObject path = p.getAsJsonObject();
            List<BusStep> steps = new ArrayList<>();
            for (JsonElement s : path.getAsJsonArray("steps")) {
                JsonObject step = s.getAsJsonObject();
                RouteBusWalkItem walk = null;
                if (step.has("walk")) {
                    JsonObject w = step.getAsJsonObject("walk");
                    walk = new RouteBusWalkItem(w.get("distance").getAsFloat(), w.get("duration").getAsLong(),
                            point(w.get("origin")), point(w.get("destination")));
                }
                List<RouteBusLineItem> lines = new ArrayList<>();
                for (JsonElement l : step.getAsJsonArray("busLines")) {
                    JsonObject line = l.getAsJsonObject();
                    List<LatLonPoint> track = new ArrayList<>();
                    for (JsonElement at : line.getAsJsonArray("polyline")) {
                        track.add(point(at));
                    }
                    lines.add(new RouteBusLineItem(line.get("name").getAsString(), station(line.get("departure")),
                            station(line.get("arrival")), stations(line.getAsJsonArray("passStations")), track,
                            line.get("distance").getAsFloat(), line.get("duration").getAsFloat()));
                }
                steps.add(new BusStep(walk, lines));
            }
            paths.add(new BusPath(path.get("duration").getAsLong(), path.get("distance").getAsFloat(),
                    path.get("walkDistance").getAsFloat(), path.get("busDistance").getAsFloat(),
                    path.get("cost").getAsFloat(), steps));
        }
        return new BusRouteResult(from, to, paths);
    }

    private static String text(LatLonPoint point) {
        // The backend takes points as "lng,lat", longitude first, so a point at latitude 39.9 and
        // longitude 116.4 is sent as "116.4,39.9". The point method reverses this when it reads
        // the answer.
        return point.getLongitude() + "," + point.getLatitude();
    }

    /** A point written "lng,lat". */
    private static LatLonPoint point(JsonElement text) {
        String[] parts = text.getAsString().split(",");
        return new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
    }

    private static BusStationItem station(JsonElement json) {
        JsonObject stop = json.getAsJsonObject();
        return new BusStationItem(stop.get("name").getAsString(), point(stop.get("location")));
    }

    private static List<BusStationItem> stations(JsonArray json) {
        List<BusStationItem> list = new ArrayList<>();
        for (JsonElement stop : json) {
            list.add(station(stop));
        }
        return list;
    }
}
