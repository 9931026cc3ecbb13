/*
 * Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library, not served by the registry): a FrameLayout with a shaped background.
 * It draws as its plain base view until its shape builder is applied; only the constructors that layout
 * inflation calls and the shape builder are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
