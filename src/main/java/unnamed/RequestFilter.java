package unnamed;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * A step of WebServer around a route's handler: it may answer the request itself, or hand it on by
 * calling the handler.
 */
public interface RequestFilter {
    void doFilter(HttpRequestHandler targetResource, HttpRequest request, HttpResponse response, HttpContext chain)
            throws HttpException, IOException;
}
