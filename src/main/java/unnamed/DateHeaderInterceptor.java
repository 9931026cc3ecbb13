/*
 * Adds a Date header to responses with status 200 or above that lack one, using a shared
 * formatter; an existing Date header is left unchanged.
 */
package unnamed;

import java.io.IOException;

public class DateHeaderInterceptor implements ResponseInterceptor {
    private static final HttpDateCache dateFormatter = new HttpDateCache();

    @Override
    public void process(HttpResponse httpResponse, FilterChain httpContext) throws HttpException, IOException {

        Args.notNull(httpResponse, "HTTP response");
        if (httpResponse.getStatusLine().getStatusCode() >= 200 && !httpResponse.containsHeader("Date")) {
            httpResponse.setHeader("Date", dateFormatter.getFormattedTime());
        }
    }
}
