/*
 * Stateless singleton that creates a RewardAdManager when invoked; AdOrchestrator uses INSTANCE as
 * the lazy source behind getRewardAdManager, for both showing and preloading.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialAdLoaderFactory extends Lambda<RewardAdManager> implements Function0<RewardAdManager> {
    public static final InterstitialAdLoaderFactory INSTANCE = new InterstitialAdLoaderFactory();

    public InterstitialAdLoaderFactory() {
        super(0);
    }

    @Override
    public final RewardAdManager invoke() {
        return new RewardAdManager();
    }
}
