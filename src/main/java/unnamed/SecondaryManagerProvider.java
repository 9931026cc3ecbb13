/*
 * Factory behind BannerAdManager's secondaryManager lazy delegate; each invoke builds a new
 * RewardAdManager, which the lazy keeps for that manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryManagerProvider extends Lambda<RewardAdManager> implements Function0<RewardAdManager> {
    public static final SecondaryManagerProvider INSTANCE = new SecondaryManagerProvider();

    public SecondaryManagerProvider() {
        super(0);
    }

    @Override
    public final RewardAdManager invoke() {
        return new RewardAdManager();
    }
}
