package unnamed;

import org.apache.http.HttpRequest;

/** A route's handler that knows when its content last changed (ms, or -1 when it can't say). */
public interface LastModifiedResource {
    long getLastModified(HttpRequest request);
}
