package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.config.SocketConfig;
import org.apache.http.impl.bootstrap.HttpServer;
import org.apache.http.impl.bootstrap.ServerBootstrap;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * A small HTTP server (Apache httpcore's) at one address and port. Each request goes through the
 * filters, then to the handler of its path. The listener hears, on the calling thread, when the
 * server has started, when it has stopped, and when it could not start.
 */
public final class WebServer {

    public interface Listener {
        void onStarted();

        void onStopped();

        void onError(Exception e);
    }

    private final InetAddress host;
    private final int port;
    private final int timeoutMillis;
    private final Map<String, HttpRequestHandler> routes;
    private final List<RequestFilter> filters;
    private final Listener listener;
    private HttpServer server;

    WebServer(ServerBuilder builder) {
        this.host = builder.host;
        this.port = builder.port;
        this.timeoutMillis = builder.timeoutMillis;
        this.routes = builder.routes;
        this.filters = builder.filters;
        this.listener = builder.listener;
    }

    public boolean isRunning() {
        return server != null;
    }

    public InetAddress getAddress() {
        return host;
    }

    public void start() {
        ServerBootstrap bootstrap = ServerBootstrap.bootstrap()
                .setLocalAddress(host)
                .setListenerPort(port)
                .setSocketConfig(SocketConfig.custom().setSoTimeout(timeoutMillis).setSoReuseAddress(true).build());
        for (Map.Entry<String, HttpRequestHandler> route : routes.entrySet()) {
            bootstrap.registerHandler(route.getKey(), filtered(route.getValue()));
        }
        HttpServer created = bootstrap.create();
        try {
            created.start();
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        server = created;
        listener.onStarted();
    }

    /** Stops taking requests; open connections get a second to finish. */
    public void shutdown() {
        HttpServer current = server;
        server = null;
        if (current != null) {
            current.shutdown(1, TimeUnit.SECONDS);
        }
        listener.onStopped();
    }

    // The first filter added sees the request first.
    private HttpRequestHandler filtered(HttpRequestHandler handler) {
        HttpRequestHandler result = handler;
        for (int i = filters.size() - 1; i >= 0; i--) {
            RequestFilter filter = filters.get(i);
            HttpRequestHandler next = result;
            result = (request, response, context) -> filter.doFilter(next, request, response, context);
        }
        return result;
    }
}
