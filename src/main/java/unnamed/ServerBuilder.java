package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.protocol.HttpRequestHandler;

/** Collects the settings of a WebServer: address, port, socket timeout, routes, filters, listener. */
public final class ServerBuilder {

    InetAddress host;
    int port;
    int timeoutMillis;
    final Map<String, HttpRequestHandler> routes = new LinkedHashMap<>();
    final List<RequestFilter> filters = new ArrayList<>();
    WebServer.Listener listener;

    private ServerBuilder() {
    }

    public static ServerBuilder create() {
        return new ServerBuilder();
    }

    public ServerBuilder host(InetAddress host) {
        this.host = host;
        return this;
    }

    public ServerBuilder port(int port) {
        this.port = port;
        return this;
    }

    /** How long a connection may wait for a request before it is closed. */
    public ServerBuilder timeout(int value, TimeUnit unit) {
        this.timeoutMillis = (int) unit.toMillis(value);
        return this;
    }

    /** The handler that answers requests for this path. */
    public ServerBuilder route(String path, HttpRequestHandler handler) {
        routes.put(path, handler);
        return this;
    }

    /** A filter every request passes before its route's handler, in the order added. */
    public ServerBuilder addFilter(RequestFilter filter) {
        filters.add(filter);
        return this;
    }

    public ServerBuilder listener(WebServer.Listener listener) {
        this.listener = listener;
        return this;
    }

    public WebServer build() {
        return new WebServer(this);
    }
}
