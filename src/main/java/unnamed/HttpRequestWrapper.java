/*
 * Represents a request built from a request line, keeping its method and URI and reporting the
 * line's protocol version.
 */
package unnamed;

public class HttpRequestWrapper extends AbstractHttpMessage implements HttpRequest {
    private final String method;
    private RequestLine requestLine;
    private final String uri;

    @Override
    public ProtocolVersion getProtocolVersion() {
        return getRequestLine().getProtocolVersion();
    }

    @Override
    public RequestLine getRequestLine() {
        // If the field is null, a line is rebuilt from the stored method and URI with HTTP/1.1;
        // the constructor rejects a null line, so the field is set at creation.
        if (this.requestLine == null) {
            this.requestLine = new BasicRequestLine(this.method, this.uri, HttpVersion.HTTP_1_1);
        }
        return this.requestLine;
    }

    public HttpRequestWrapper(RequestLine requestLine) {
        this.requestLine = Args.notNull(requestLine, "Request line");
        this.method = requestLine.getMethod();
        this.uri = requestLine.getUri();
    }

    @Override
    public String toString() {
        return this.method + " " + this.uri + " " + this.headergroup;
    }
}
