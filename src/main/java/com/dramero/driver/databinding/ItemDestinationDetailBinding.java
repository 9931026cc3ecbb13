/*
 * Gives callers the single image view of a place photo item as a final field. The concrete
 * subclass sets it once, so the image can be loaded without an id lookup.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One photo of a place.
 */
public abstract class ItemDestinationDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ItemDestinationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
