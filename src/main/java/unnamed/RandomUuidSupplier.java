/*
 * Zero-argument Kotlin function that returns a new random UUID string on each invoke.
 * AdSlotFactory uses it to initialize its lazy request id.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RandomUuidSupplier extends Lambda<String> implements Function0<String> {
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier();

    public RandomUuidSupplier() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return UUID.randomUUID().toString();
    }
}
