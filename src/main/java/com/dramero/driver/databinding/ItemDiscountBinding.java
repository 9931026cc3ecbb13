/*
 * Gives callers one discount offer item as final fields: the root layout, which is the item's
 * whole view, plus its title and price text. The concrete subclass fills them once, so callers can
 * style and fill them without id lookups.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One discount offer: title and price on its background.
 */
public abstract class ItemDiscountBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    protected ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView titleText,
            TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
    }
}
