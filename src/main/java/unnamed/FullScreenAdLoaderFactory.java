package unnamed;

import kotlin.jvm.functions.Function0;

public final class FullScreenAdLoaderFactory extends LambdaBase<FullScreenVideoLoader> implements Function0<FullScreenVideoLoader> {
    public static final FullScreenAdLoaderFactory INSTANCE = new FullScreenAdLoaderFactory();

    public FullScreenAdLoaderFactory() {
        super(0);
    }

    @Override
    public final FullScreenVideoLoader invoke() {
        return new FullScreenVideoLoader();
    }
}
