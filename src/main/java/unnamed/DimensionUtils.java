package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {

    /**
     * Converts a value in dp to pixels using the system display metrics.
     *
     * @param dp    The value in dp.
     * @return The value in pixels.
     */
    public static final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
