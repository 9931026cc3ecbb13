/*
 * Produces HTTP request calls that all share one call handler. When no handler is given, or null
 * is passed, the default handler is used. DEFAULT is a shared instance built that way.
 */
package unnamed;

public class CallFactory implements CallProvider<HttpResponse> {
    public static final CallFactory DEFAULT = new CallFactory();
    private final CallHandler callAdapter;

    public CallFactory() {
        this(null);
    }

    public CallFactory(CallHandler callAdapter) {
        this.callAdapter = callAdapter != null ? callAdapter : DefaultCallHandler.INSTANCE;
    }

    @Override
    public RequestCall<HttpResponse> create(HttpRequest request) {
        // Each request gets its own HttpRequestCall, and only the handler is shared between calls.
        return new HttpRequestCall(request, callAdapter);
    }
}
