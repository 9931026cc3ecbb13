/*
 * Stand-in for SuperTextView's ShapeTextView (com.allen.library, not served by the registry): a text view that the layouts use for rounded, filled buttons and labels.
 * It draws as its plain base view until its shape builder is applied; only the constructors that layout
 * inflation calls and the shape builder are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
