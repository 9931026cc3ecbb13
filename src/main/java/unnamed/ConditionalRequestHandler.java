/*
 * Wraps an HTTP request handler with conditional-request checks. Before it delegates, it may
 * answer 412 or 304 from the resource's last-modified time and ETag. After it delegates, it adds
 * Last-Modified, ETag and Cache-Control headers. doFilter learns which checks apply from whether
 * the target implements LastModifiedResource or EtagResource. It then relies on the date and ETag
 * helpers. ETags always pass through buildEtag before they are compared or written.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class ConditionalRequestHandler implements RequestFilter {

    protected boolean isUnmodifiedSince(HttpRequest request, long lastModified) {
        if (lastModified < 0) {
            return false;
        }
        long ifUnmodifiedSince = HeaderDates.getDateHeader(request, "If-Unmodified-Since");
        if (ifUnmodifiedSince < 0) {
            return false;
        }
        // Header dates carry whole seconds, so lastModified is truncated first. With lastModified
        // 1500 and a header of 1000, 1000 >= 1000 gives true.
        return ifUnmodifiedSince >= (lastModified / 1000) * 1000;
    }

    protected boolean isModifiedSince(HttpRequest request, long lastModified) {
        if (lastModified < 0) {
            return false;
        }
        long ifModifiedSince = HeaderDates.getDateHeader(request, "If-Modified-Since");
        if (ifModifiedSince < 0) {
            return false;
        }
        // True means the header date is at or after the last change, so the resource is unchanged.
        // That is why a true result leads to 304 below.
        return ifModifiedSince >= (lastModified / 1000) * 1000;
    }

    protected boolean matchesEtag(HttpRequest request, String etag) throws IOException {
        Header eTagField = request.getFirstHeader("If-None-Match");
        // Both absent counts as a match, and only one present counts as a mismatch.
        if (etag == null && eTagField == null) {
            return true;
        } else if (etag != null && eTagField != null) {
            // Compares against the quoted, hashed form that this class emits, and against the
            // whole header value, ignoring case.
            return buildEtag(etag).equalsIgnoreCase(eTagField.getValue());
        } else
            return false;
    }

    protected String buildEtag(String lastModDate) throws IOException {
        return "\"0" + EtagUtils.hash(lastModDate) + "\"";
    }

    protected String formatDate(long date) throws IOException {
        return DateFormatter.format(date);
    }

    @Override
    public void doFilter(HttpRequestHandler targetResource, HttpRequest request, HttpResponse response, HttpContext chain)
            throws HttpException, IOException {
        long lastModified = -1;
        boolean hasLastModifiedProcessing = false;
        if (targetResource instanceof LastModifiedResource) {
            hasLastModifiedProcessing = true;
            lastModified = ((LastModifiedResource) targetResource).getLastModified(request);
        }

        String eTag = null;
        boolean hasEtagProcessing = false;
        if (targetResource instanceof EtagResource) {
            hasEtagProcessing = true;
            eTag = ((EtagResource) targetResource).getEtag(request);
        }

        // request date validation
        Header ifUnmodifiedSince = request.getFirstHeader("If-Unmodified-Since");
        // A negative lastModified or a negative parsed header date makes isUnmodifiedSince false,
        // which yields 412.
        if (hasLastModifiedProcessing && ifUnmodifiedSince != null) {
            if (!isUnmodifiedSince(request, lastModified)) {
                // 412 Precondition Failed
                response.setStatusCode(412);
                return;
            }
        }

        Header ifModifiedSince = request.getFirstHeader("If-Modified-Since");
        Header ifNonMatchEtag = request.getFirstHeader("If-None-Match");

        // When both validators apply, both must pass for a 304. If either fails, the request goes
        // to the handler; the date-only branch is not tried.
        if (hasLastModifiedProcessing && hasEtagProcessing && ifModifiedSince != null && ifNonMatchEtag != null) {
            if (isModifiedSince(request, lastModified) && matchesEtag(request, eTag)) {
                // 304 Not Modified
                response.setStatusCode(304);
                response.addHeader("Cache-Control", "public");
                response.addHeader("Last-Modified", formatDate(lastModified));
                response.addHeader("ETag", buildEtag(eTag));
                return;
            }
        } else if (hasLastModifiedProcessing && ifModifiedSince != null) {
            if (isModifiedSince(request, lastModified)) {
                response.setStatusCode(304);
                response.addHeader("Cache-Control", "public");
                response.addHeader("Last-Modified", formatDate(lastModified));
                return;
            }
        }

        // Reached only when no precondition ended the request early.
        targetResource.handle(request, response, chain);

        // A negative lastModified means the resource gave no date, so no Last-Modified header is
        // sent.
        if (hasLastModifiedProcessing && lastModified >= 0) {
            response.addHeader("Last-Modified", formatDate(lastModified));
        }
        if (hasEtagProcessing && eTag != null) {
            response.addHeader("ETag", buildEtag(eTag));
        }
        if (hasLastModifiedProcessing) {
            response.addHeader("Cache-Control", "public");
        }
    }
}
