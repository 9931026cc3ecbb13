/*
 * Holds one HTTP request's details and turns them into a JSONObject for RequestTracer. toJson adds
 * the request headers read from the connection, the app id, the label, the URL, the body, the
 * method code and the time.
 */
package unnamed;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestLogEntry implements RequestTracer.JsonSource {
    public final AppInfoHolder appInfo;
    public final HttpURLConnection connection;
    public final String label;
    public final String url;
    public final JSONObject body;
    public final byte method;
    public final long time;

    public RequestLogEntry(AppInfoHolder appInfo, HttpURLConnection connection, String label, String url, JSONObject body, byte method, long time) {
        this.appInfo = appInfo;
        this.connection = connection;
        this.label = label;
        this.url = url;
        this.body = body;
        this.method = method;
        this.time = time;
    }

    @Override
    public Object toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject header = new JSONObject();
            // HttpURLConnection throws IllegalStateException here once connected, and the catch
            // below then swallows it.
            Map<String, List<String>> map = connection.getRequestProperties();
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    // Multiple values for one header are joined, e.g. ["a", "b"] becomes "a,b".
                    String value = TextUtils.join(",", entry.getValue());
                    header.put(key, value);
                }
            }
            json.put("appId", appInfo.info.appId);
            json.put("", label);
            json.put("url", url);
            json.put("data", body);
            json.put("header", header);
            // Stored as the numeric byte value, not a method name.
            json.put("method", method);
            json.put("time", time);
        } catch (Throwable e) {
            // quietly
        }
        return json;
    }
}
