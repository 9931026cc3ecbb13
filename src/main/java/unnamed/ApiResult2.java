/*
 * Holds the outcome of one call: a status code plus a message, a JSON object or a raw body,
 * depending on which constructor was used. Only the body and the success flag are read back here.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ApiResult2 {
    private byte[] body;
    private final int statusCode;

    private JSONObject json;

    private String message;

    public ApiResult2(int code) {
        this.statusCode = code;
    }

    public ApiResult2(int code, String message) {
        this.statusCode = code;
        this.message = message;
    }

    /**
     * A null error leaves the message null instead of throwing.
     */
    public ApiResult2(int code, Throwable error) {
        this.statusCode = code;
        if (error != null) {
            this.message = error.getMessage();
        }
    }

    public ApiResult2(int code, JSONObject json) {
        this.statusCode = code;
        this.json = json;
    }

    public ApiResult2(int code, byte[] body) {
        this.statusCode = code;
        this.body = body;
    }

    @Nullable
    public byte[] getBody() {
        return this.body;
    }

    /**
     * Any code other than 207 counts as success, so 200, 404 and 500 all return true.
     */
    public boolean isSuccess() {
        return this.statusCode != 207;
    }
}
