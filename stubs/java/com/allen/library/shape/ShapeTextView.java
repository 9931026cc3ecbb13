/*
 * Stand-in for SuperTextView's ShapeTextView (com.allen.library, not served by the registry): a text view that the layouts use for rounded, filled buttons and labels.
 * It draws as its plain base view; only the constructors that layout inflation calls are here.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
