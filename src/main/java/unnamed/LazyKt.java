package unnamed;

import kotlin.jvm.functions.Function0;

class LazyKt {
    public static <T> LazyValue2<T> createLazyWithMode(LazyMode lazyMode, Function0<? extends T> function0) {
        LazyValue2<T> initializedLazy;
        Preconditions2.checkNotNullParameter(lazyMode, "mode");
        Preconditions2.checkNotNullParameter(function0, "initializer");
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
                throw new AppRuntimeException();
        }
        return initializedLazy;
    }

    public static <T> LazyValue2<T> createLazy(Function0<? extends T> function0) {
        Preconditions2.checkNotNullParameter(function0, "initializer");
        return new SynchronizedLazy<>(function0, null, 2, null);
    }
}
