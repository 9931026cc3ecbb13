package unnamed;

/**
 * 网络请求追踪：记录项以 JSON 交出（见 {@link RequestLogEntry}）
 */
public final class RequestTracer {

    private RequestTracer() {
    }

    /** 可转成 JSON 的记录 */
    public interface JsonSource {
        Object toJson();
    }
}
