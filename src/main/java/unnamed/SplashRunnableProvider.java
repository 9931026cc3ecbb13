/*
 * Zero-argument Kotlin function that builds the Runnable SplashController creates lazily; running
 * that Runnable opens the splash screen through the shared controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashRunnableProvider extends Lambda<Runnable> implements Function0<Runnable> {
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
