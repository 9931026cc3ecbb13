/*
 * Gives callers one offer row of a discount-area brand: its root layout, title and tips text, as
 * final fields that the concrete subclass sets once.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One offer of a discount-area brand.
 */
public abstract class ItemDiscountAreaItemBinding extends ViewDataBinding {
    /**
     * Refers to the root view itself, so a listener or background set through it applies to the
     * whole row.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipsText;

    protected ItemDiscountAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView titleText,
            TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.tipsText = tipsText;
    }
}
