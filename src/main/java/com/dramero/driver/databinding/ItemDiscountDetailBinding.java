/*
 * Gives callers one discount choice as two final fields: the shaped root layout, which is the
 * whole item, and its info text. The concrete subclass sets both once.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * One choice of a discount: its text on a shaped background.
 */
public abstract class ItemDiscountDetailBinding extends ViewDataBinding {
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final TextView infoText;

    protected ItemDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout rootLayout,
            TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoText = infoText;
    }
}
