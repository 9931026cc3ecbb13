package unnamed;

import org.apache.http.HttpRequest;

/** A route's handler that names the version of its content (null when it has none). */
public interface EtagResource {
    String getEtag(HttpRequest request);
}
