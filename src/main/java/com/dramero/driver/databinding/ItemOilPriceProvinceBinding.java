/*
 * Gives callers the shaped text view of one province in the picker as a final field. The concrete
 * subclass sets it once, so its text and look can change without an id lookup.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * One province of the oil-price picker.
 */
public abstract class ItemOilPriceProvinceBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView provinceText;

    protected ItemOilPriceProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView provinceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.provinceText = provinceText;
    }
}
