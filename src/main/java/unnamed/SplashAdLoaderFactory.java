/*
 * Stateless singleton that creates a FullScreenAdManager; AdOrchestrator wraps INSTANCE lazily,
 * and showInterstitialAd shows its ads through that manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdLoaderFactory extends Lambda<FullScreenAdManager> implements Function0<FullScreenAdManager> {
    public static final SplashAdLoaderFactory INSTANCE = new SplashAdLoaderFactory();

    public SplashAdLoaderFactory() {
        super(0);
    }

    @Override
    public final FullScreenAdManager invoke() {
        return new FullScreenAdManager();
    }
}
