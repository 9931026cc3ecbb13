package unnamed;

import java.io.IOException;

public class ConditionalRequestHandler implements RequestFilter {

    protected boolean isUnmodifiedSince(HttpRequest request, long lastModified) {
        if (lastModified < 0) {
            return false;
        }
        long ifUnmodifiedSince = HeaderDates.getDateHeader(request, "If-Unmodified-Since");
        if (ifUnmodifiedSince < 0) {
            return false;
        }
        return ifUnmodifiedSince < (lastModified / 1000) * 1000;
    }

    protected boolean isModifiedSince(HttpRequest request, long lastModified) {
        if (lastModified < 0) {
            return false;
        }
        long ifModifiedSince = HeaderDates.getDateHeader(request, "If-Modified-Since");
        if (ifModifiedSince < 0) {
            return false;
        }
        return ifModifiedSince >= (lastModified / 1000) * 1000;
    }

    protected boolean matchesEtag(HttpRequest request, String etag) {
        NamedValue eTagField = request.getFirstHeader("If-None-Match");
        if (etag == null && eTagField == null) {
            return true;
        } else if (etag != null && eTagField != null) {
            return etag.equalsIgnoreCase(eTagField.getValue());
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
    public void doFilter(HttpHandler targetResource, HttpRequest request, HttpResponse response, FilterChain chain)
            throws ServletException, IOException {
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
        HeaderField ifUnmodifiedSince = request.getFirstHeader("If-Unmodified-Since");
        if (hasLastModifiedProcessing && ifUnmodifiedSince != null) {
            if (!isUnmodifiedSince(request, lastModified)) {
                // 412 Precondition Failed
                response.setStatus(412);
                return;
            }
        }

        HeaderField ifModifiedSince = request.getFirstHeader("If-Modified-Since");
        HeaderField ifNonMatchEtag = request.getFirstHeader("If-None-Match");

        if (hasLastModifiedProcessing && hasEtagProcessing && ifModifiedSince != null && ifNonMatchEtag != null) {
            if (isModifiedSince(request, lastModified) && matchesEtag(request, eTag)) {
                // 304 Not Modified
                response.setStatus(304);
                response.addHeader("Cache-Control", "public");
                response.addHeader("Last-Modified", formatDate(lastModified));
                response.addHeader("ETag", buildEtag(eTag));
                return;
            }
        }
        if (hasLastModifiedProcessing && ifModifiedSince != null) {
            if (isModifiedSince(request, lastModified)) {
                response.setStatus(304);
                response.addHeader("Cache-Control", "public");
                response.addHeader("Last-Modified", formatDate(lastModified));
                return;
            }
        }

        targetResource.handle(request, response, chain);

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
