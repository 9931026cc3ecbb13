/*
 * Generic callback for an ApiCall that receives either the Retrofit response or the throwable
 * raised by a failure.
 */
package unnamed;

import retrofit2.Response;

public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, Response<T> response);
    void onFailure(ApiCall<T> call, Throwable throwable);
}
