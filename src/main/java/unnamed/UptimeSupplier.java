/*
 * Supplies SystemClock.uptimeMillis, the milliseconds since boot not counting deep sleep, boxed as
 * a Long; AdManager2 wraps the single INSTANCE for getUptime.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UptimeSupplier extends Lambda<Long> implements Function0<Long> {
    public static final UptimeSupplier INSTANCE = new UptimeSupplier();

    public UptimeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return SystemClock.uptimeMillis();
    }
}
