/*
 * Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library, not served by the registry): a FrameLayout with a shaped background.
 * It draws as its plain base view; only the constructors that layout inflation calls are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
