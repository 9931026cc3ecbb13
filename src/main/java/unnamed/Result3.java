/*
 * Holds the outcome of a request, either a result with its cache entry or an error, built only
 * through success and failure. isSuccess checks only that error is null, so success with a null
 * result still counts as success.
 */
package unnamed;

public class Result3<T> {

    public static interface ErrorListener {
        /**
         * Called when an error has occurred.
         */
        public void onErrorResponse(RequestError error);
    }

    public static interface SuccessListener<T> {
        /**
         * Called when a response is received.
         */
        public void onResponse(T response);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public final T result;
    public final RequestError error;
    public final CacheManager.CacheEntry cacheEntry;
    /**
     * cached is the only mutable field and starts false; neither factory sets it, so callers must
     * mark cached results themselves.
     */
    public boolean cached = false;

    public static <T> Result3<T> success(T result, CacheManager.CacheEntry cacheEntry) {
        return new Result3<T>(result, cacheEntry);
    }

    public static <T> Result3<T> failure(RequestError error) {
        return new Result3<T>(error);
    }

    private Result3(T result, CacheManager.CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Result3(RequestError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
