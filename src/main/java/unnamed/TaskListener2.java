/*
 * Callbacks for a network request's lifecycle: start, with its result and a reportConsumer
 * Runnable, then result or error.
 */
package unnamed;

public interface TaskListener2 {

    void onStarted(NetworkRequest<?> request, Result3<?> result, Runnable reportConsumer);

    void onResult(NetworkRequest<?> request, Result3<?> result);

    void onError(NetworkRequest<?> request, RequestError error);
}
