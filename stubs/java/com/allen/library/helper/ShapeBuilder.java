/*
 * Stand-in for SuperTextView's ShapeBuilder (com.allen.library, not served by the registry): the shaped
 * background of a Shape* view. Only the calls the app makes: a solid fill colour, applied to a view.
 */
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeBuilder setShapeSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    /** Makes the shape the view's background. */
    public void into(View view) {
        view.setBackground(drawable);
    }
}
