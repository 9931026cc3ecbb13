/*
 * Creates Lazy holders around an initializer, choosing the implementation from a LazyMode.
 * createLazy skips the mode and always builds a SynchronizedLazy, the same class that SYNCHRONIZED
 * selects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

class LazyKt {
    public static <T> Lazy<T> createLazyWithMode(LazyMode lazyMode, Function0<? extends T> function0) {
        Lazy<T> initializedLazy;
        Intrinsics.checkNotNullParameter(lazyMode, "mode");
        Intrinsics.checkNotNullParameter(function0, "initializer");
        // Both arguments are null-checked before the switch, so a null mode fails at the check
        // rather than when the switch reads it.
        switch (lazyMode) {
            case SYNCHRONIZED:
                initializedLazy = new SynchronizedLazy<>(function0, null, 2, null);
                break;
            case PUBLICATION:
                initializedLazy = new UnsafeLazy<>(function0);
                break;
            case NONE:
                initializedLazy = new InitializedLazy<>(function0);
                break;
            default:
                // Reached only if LazyMode has a constant that is not listed above.
                throw new AppRuntimeException();
        }
        return initializedLazy;
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        return new SynchronizedLazy<>(function0, null, 2, null);
    }
}
