/*
 * Signals that a requested resource is missing, as an HTTP status error fixed to 404.
 */
package unnamed;

import java.net.HttpURLConnection;

public class ResourceNotFoundException extends HttpStatusException {

    public ResourceNotFoundException(String resourcePath) {
        // For example, "/a" gives "The resource [/a] does not exist." with status 404.
        super(HttpURLConnection.HTTP_NOT_FOUND, String.format("The resource [%1$s] does not exist.", resourcePath));
    }

}
