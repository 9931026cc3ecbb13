/*
 * Gives callers direct access to the one shaped text view of a brand item. The concrete subclass
 * finds the view once and hands it to the constructor, which stores it in a final field.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * One car brand of the brand picker.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView brandText;

    protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView brandText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandText = brandText;
    }
}
