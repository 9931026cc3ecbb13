package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickKt {
    private ViewClickKt() {
    }

    /**
     * A click listener that drops a tap coming less than interval ms after the last one it ran;
     * bit 0 of mask, or no interval, means the default 500 ms.
     */
    public static void setOnSafeClick(View view, Long interval, Function0<Unit> onClick, int mask, Object marker) {
        long window = (mask & 1) != 0 || interval == null ? 500L : interval;
        ViewExtensions.setOnClickNoRepeat(view, window, v -> onClick.invoke());
    }
}
