/*
 * Stateless singleton that creates a FullScreenVideoLoader when invoked; AdOrchestrator passes
 * INSTANCE to LazyValues.lazy, so the loader is built only on first request.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullScreenAdLoaderFactory extends Lambda<FullScreenVideoLoader> implements Function0<FullScreenVideoLoader> {
    public static final FullScreenAdLoaderFactory INSTANCE = new FullScreenAdLoaderFactory();

    public FullScreenAdLoaderFactory() {
        super(0);
    }

    @Override
    public final FullScreenVideoLoader invoke() {
        return new FullScreenVideoLoader();
    }
}
