/*
 * Gives callers the logo, the brand name and the nested offer list of one discount-area brand as
 * final fields. The concrete subclass finds all three before construction.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One brand of a discount area: logo, name and its offers.
 */
public abstract class ItemDiscountAreaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView brandText;

    /**
     * Holds the inner list in which the brand's offers appear. This binding sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemDiscountAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage,
            TextView brandText,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.brandText = brandText;
        this.recyclerView = recyclerView;
    }
}
