package com.dramero.base.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The round check box of the consent dialogs. A tap toggles it like any check box; the dialogs also
 * set it from code, asking for the change to be animated.
 */
public class SmoothCheckBox extends AppCompatCheckBox {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the checked state. The animation flag is accepted for the callers' sake; the change is
     * shown at once.
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
