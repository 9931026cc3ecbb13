package unnamed;

import android.widget.TextView;

import androidx.annotation.DrawableRes;

public final class DrawableBinder {
    private DrawableBinder() {
    }

    /** Shows the drawable at the left of the text, at its own size. */
    public static void setDrawableRes(TextView view, @DrawableRes int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
