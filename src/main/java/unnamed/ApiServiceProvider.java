/*
 * Supplies an ApiService on demand: each invoke asks ServiceFactory's shared client to create an
 * ApiService from a decoded string argument, and INSTANCE is a reusable zero-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceProvider extends Lambda<ApiService> implements Function0<ApiService> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return ServiceFactory.INSTANCE.getClient().createService(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiService.class);
    }
}
