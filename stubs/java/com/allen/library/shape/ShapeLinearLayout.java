/*
 * Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library, not served by the registry): a LinearLayout with a shaped background.
 * It draws as its plain base view until its shape builder is applied; only the constructors that layout
 * inflation calls and the shape builder are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
