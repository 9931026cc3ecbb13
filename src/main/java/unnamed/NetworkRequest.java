package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Base class for all (Url, Method) requests.
 */
public abstract class NetworkRequest<T> implements Comparable<NetworkRequest<T>> {

    /**
     * An interface for delivering parsed responses.
     */
    interface DeliveryCallback {
        /**
         * Called when a response is ready to be delivered.
         */
        void onResponse(NetworkRequest<?> request, Result3<?> response);

        /**
         * Called when the request has finished.
         */
        void onFinished(NetworkRequest<?> request);
    }

    /**
     * Request priority values.
     */
    public enum Priority {
        // 请求优先级枚举
        LOW,
        // 低优先级
        NORMAL,
        // 普通优先级
        HIGH,
        // 高优先级
        IMMEDIATE
        // 立即执行
    }

    private final RequestLog.MarkerLog logger = RequestLog.MarkerLog.ENABLED ? new RequestLog.MarkerLog() : null;
    private final Object lock = new Object();

    private final int httpMethod;
    private final String url;
    private final int urlHash;

    @GuardedBy("mLock")
    @Nullable
    private Result3.ErrorListener errorListener;
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean shouldCache = true;

    @GuardedBy("mLock")
    private boolean canceled = false;

    @GuardedBy("mLock")
    private boolean delivered = false;
    private boolean tagged = false;

    @GuardedBy("mLock")
    private DeliveryCallback listener;

    private RetryPolicy retryPolicy;

    private CacheManager.CacheEntry tracking = null;

    /**
     * Creates a new request with the given method, URL, and error listener.
     */
    public NetworkRequest(int method, String url, @Nullable Result3.ErrorListener listener) {
        this.httpMethod = method;
        this.url = url;
        this.errorListener = listener;
        setRetryPolicy(new DefaultRetryPolicy());

        urlHash = hostHashCode(url);
    }
    private static int hostHashCode(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (null != uri) {
                String host = uri.getHost();
                if (null != host) {
                    return host.hashCode();
                }
            }
        }
        return 0;
    }
    private byte[] encodeBody(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(
                            String.format("",
                                    entry.getKey(), entry.getValue()));
                } else {
                    encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                    encodedParams.append('&');
                }
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
    @Deprecated
    protected Map<String, String> getLegacyParams() throws RequestDataException {
        return getParams();
    }

    public final boolean isTagged() {
        return tagged;
    }

    /**
     * Returns whether this request has been delivered.
     */
    public boolean isDelivered() {
        synchronized (lock) {
            return delivered;
        }
    }

    @Override
    public int compareTo(NetworkRequest<T> other) {
        Priority left = this.getPriority();
        Priority right = other.getPriority();

        return left == right ?
                this.sequence - other.sequence :
                right.ordinal() - left.ordinal();
    }
    /**
     * Mark this request as done.
     */
    public void markDelivered() {
        synchronized (lock) {
            delivered = true;
        }
    }

    @Deprecated
    public byte[] getLegacyBody() throws RequestDataException {
        Map<String, String> params = getLegacyParams();
        if (params != null && params.size() > 0) {
            return encodeBody(params, getLegacyParamsEncoding());
        }
        return null;
    }

    /**
     * Returns the content type of the POST parameters.
     */
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /**
     * Returns the URL of this request.
     */
    public String getUrl() {
        return url;
    }

    public final NetworkRequest<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }
    @Deprecated
    protected String getLegacyParamsEncoding() {
        return getParamsEncoding();
    }

    /**
     * Returns the {@link Priority} of this request; {@link Priority#NORMAL} by default.
     */
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    void setListener(DeliveryCallback listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }
    public NetworkRequest<?> setTracking(CacheManager.CacheEntry entry) {
        tracking = entry;
        return this;
    }

    /**
     * Add a marker for this request.
     */
    public void addMarker(String tag) {
        if (RequestLog.MarkerLog.ENABLED) {
            logger.add(tag, Thread.currentThread().getId());
        }
    }

    /**
     * 通知请求队列，并记录该请求的标记。
     */
    void finish(final String tag) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
        if (RequestLog.MarkerLog.ENABLED) {
            final long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Off the main thread, the markers are logged on the main thread.
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        logger.add(tag, threadId);
                        logger.finish(NetworkRequest.this.toString());
                    }
                });
                return;
            }

            logger.add(tag, threadId);
            logger.finish(toString());
        }
    }

    public byte[] getBody() throws RequestDataException {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            return encodeBody(params, getParamsEncoding());
        }
        return null;
    }

    /**
     * 返回重试策略的当前超时时间。
     */
    public final int getCurrentTimeout() {
        return getRetryPolicy().getCurrentTimeout();
    }

    public void deliverError(RequestError error) {
        Result3.ErrorListener listener = null;
        synchronized (lock) {
            listener = errorListener;
        }

        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    /**
     * Returns the cache key for this request.  By default, this is the URL.
     */
    public String getCacheKey() {
        String url = getUrl();

        // 如果我有一个非默认方法，把它放在缓存项的键前面。
        int method = getHttpMethod();
        if (method != 0 && method != -1) {
            url = Integer.toString(method) + "-" + url;
        }

        return url;
    }

    /**
     * Returns the cache entry tracking, optional.
     */
    public CacheManager.CacheEntry getTracking() {
        return tracking;
    }

    /**
     * Returns the request urlHash value.
     *
     * @return the request urlHash value.
     */
    public int getUrlHash() {
        return urlHash;
    }

    /**
     * Subclasses must override this to parse the raw network response
     * and return an appropriate request type.
     *
     * @param response Response from the network
     * @return The parsed response
     */
    protected abstract Result3<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Subclasses can override this method to parse 'networkError' and return a more specific error.
     * @param Error the error retrieved from the network.
     * @return an Exception with more context on the error.
     */
    protected RequestError parseNetworkError(RequestError Error) {
        return Error;
    }

    /**
     * Subclasses must override this to perform delivery of the parsed
     * response to their listeners.
     *
     * @param response The parsed response
     */
    protected abstract void deliverParsedResponse(T response);

    /**
     * Delivers this request with the given response.
     */
    void deliverResponse(Result3<?> response) {
        DeliveryCallback listener;
        synchronized (lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(this, response);
        }
    }

    /**
     * Returns the retry policy that should be used  for this request.
     */
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * Sets the retry policy for this request.
     */
    public NetworkRequest<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * Associates this request with the given queue. The request queue will be notified when this
     * request has finished.
     */
    public NetworkRequest<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    /**
     * Notifies the listener that the request is finished.
     */
    void notifyFinished() {
        DeliveryCallback listener;
        synchronized (lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onFinished(this);
        }
    }

    /**
     * Returns true if this request has been canceled.
     */
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }
    @Override
    public String toString() {
        String trafficStatsTag = "" + Integer.toHexString(getUrlHash());
        return (isCanceled() ? "" : "[ ] ") +
                getUrl() + " " +
                trafficStatsTag + " " +
                getPriority() + " " +
                sequence;
    }

    public int getHttpMethod() {
        return httpMethod;
    }
    @Deprecated
    public String getLegacyBodyContentType() {
        return getBodyContentType();
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request. Can
     * throw {@link RequestDataException}.
     *
     * @throws RequestDataException
     */
    public Map<String, String> getHeaders() throws RequestDataException {
        return Collections.emptyMap();
    }
    /**
     * Returns a Map of parameters to be used for a POST or PUT request. Can throw
     * {@link RequestDataException}.
     *
     * <p>Note that you can directly override {@link #getBody()} for custom data.</p>
     *
     * @throws RequestDataException
     */
    protected Map<String, String> getParams() throws RequestDataException {
        return null;
    }
    /**
     * Returns which encoding should be used when converting POST or PUT parameters returned by
     * {@link #getParams()} into a raw POST or PUT body.
     *
     * <p>This controls both encodings:
     * <ol>
     *     <li>The string encoding used when converting parameter names and values into bytes prior
     *         to URL encoding them.</li>
     *     <li>The string encoding used when converting the URL encoded parameters into a raw
     *         byte array.</li>
     * </ol>
     */
    protected String getParamsEncoding() {
        return "UTF-8";
    }

}
