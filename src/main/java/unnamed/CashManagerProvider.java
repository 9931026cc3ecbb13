/*
 * Factory behind BannerAdManager's cashManager lazy delegate; each invoke builds a new
 * FullScreenVideoLoader, which the lazy then keeps for that manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CashManagerProvider extends Lambda<FullScreenVideoLoader> implements Function0<FullScreenVideoLoader> {
    public static final CashManagerProvider INSTANCE = new CashManagerProvider();

    public CashManagerProvider() {
        super(0);
    }

    @Override
    public final FullScreenVideoLoader invoke() {
        return new FullScreenVideoLoader();
    }
}
