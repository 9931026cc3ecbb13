/*
 * Stand-in for SuperTextView's ShapeRelativeLayout (com.allen.library, not served by the registry): a RelativeLayout with a shaped background.
 * It draws as its plain base view; only the constructors that layout inflation calls are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
