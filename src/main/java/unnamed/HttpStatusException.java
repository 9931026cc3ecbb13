/*
 * A runtime exception carrying an HTTP status code with its message, so handlers need not declare
 * it.
 */
package unnamed;

/**
 * 带 HTTP 状态码的请求处理异常（见 {@link ResourceNotFoundException}）
 */
public class HttpStatusException extends RuntimeException {

    private final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
