package unnamed;

import kotlin.jvm.functions.Function0;

public final class SplashRunnableProvider extends LambdaBase<Runnable> implements Function0<Runnable> {
    public static final SplashRunnableProvider INSTANCE = new SplashRunnableProvider();

    public SplashRunnableProvider() {
        super(0);
    }

    public static final void startSplash() {
        SplashController.callStartSplash(SplashController.INSTANCE);
    }

    @Override
    public final Runnable invoke() {
        return SplashRunnableProvider::startSplash;
    }
}
