package unnamed;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdLoaderFactory extends LambdaBase<RewardAdManager> implements Function0<RewardAdManager> {
    public static final InterstitialAdLoaderFactory INSTANCE = new InterstitialAdLoaderFactory();

    public InterstitialAdLoaderFactory() {
        super(0);
    }

    @Override
    public final RewardAdManager invoke() {
        return new RewardAdManager();
    }
}
