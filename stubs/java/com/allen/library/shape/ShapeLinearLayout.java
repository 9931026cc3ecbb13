/*
 * Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library, not served by the registry): a LinearLayout with a shaped background.
 * It draws as its plain base view; only the constructors that layout inflation calls are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
