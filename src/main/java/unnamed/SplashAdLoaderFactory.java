package unnamed;

import kotlin.jvm.functions.Function0;

public final class SplashAdLoaderFactory extends LambdaBase<FullScreenAdManager> implements Function0<FullScreenAdManager> {
    public static final SplashAdLoaderFactory INSTANCE = new SplashAdLoaderFactory();

    public SplashAdLoaderFactory() {
        super(0);
    }

    @Override
    public final FullScreenAdManager invoke() {
        return new FullScreenAdManager();
    }
}
