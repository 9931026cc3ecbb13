/*
 * Factory behind BannerAdManager's primaryManager lazy delegate; each invoke builds a new
 * FullScreenAdManager, which the lazy keeps for that manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryManagerProvider extends Lambda<FullScreenAdManager> implements Function0<FullScreenAdManager> {
    public static final PrimaryManagerProvider INSTANCE = new PrimaryManagerProvider();

    public PrimaryManagerProvider() {
        super(0);
    }

    @Override
    public final FullScreenAdManager invoke() {
        return new FullScreenAdManager();
    }
}
