/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by the registry): the
 * scrolling wheel of the picker dialogs. A plain View for now; only the constructors that layout
 * inflation calls are here.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
