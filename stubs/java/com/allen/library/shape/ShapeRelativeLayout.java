/*
 * Stand-in for SuperTextView's ShapeRelativeLayout (com.allen.library, not served by the registry): a RelativeLayout with a shaped background.
 * It draws as its plain base view until its shape builder is applied; only the constructors that layout
 * inflation calls and the shape builder are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
