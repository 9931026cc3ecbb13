/*
 * Builds the TextView that DefaultLogProvider puts in each toast, with padding and corners sized
 * in dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

/** LogDispatcher2's default view: white text on a dark rounded box, centred (the factory's default place). */
public final class DefaultViewFactory implements PositionedViewFactory<TextView> {

    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Sizes scale with density. At density 3 the sides get 36 px of padding, the top and
        // bottom 18 px, and the corners a 24 px radius.
        int padding = (int) (12 * density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        // The alpha byte 0xCC is 204 of 255, so the box is about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        return view;
    }
}
