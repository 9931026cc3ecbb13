/*
 * Carries the outcome of an API call: an error code, where zero means success, plus a message or a
 * JSON result depending on which constructor built it.
 */
package unnamed;

import org.json.JSONObject;

public class ApiResult {

    private final int errorCode;
    private JSONObject json;
    private String message;

    public ApiResult(int errorCode) {
        this.errorCode = errorCode;
    }
    public boolean isSuccess(){
        return errorCode == 0;
    }

    public ApiResult(int errorCode, Throwable error) {
        this.errorCode = errorCode;
        // A null throwable leaves the message null.
        if (error != null){
            this.message = error.getMessage();
        }
    }

    public ApiResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.message = errorMessage;
    }
    public ApiResult(int errorCode, JSONObject result) {
        this.errorCode = errorCode;
        this.json = result;
    }
}
