/*
 * Holds the delete icon and the RecyclerView of the dialog_oil_price_province layout and supplies
 * static inflate methods. The short inflate passes the default binding component to the deprecated
 * one. That one inflates the layout without attaching it and returns the concrete binding.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.safecarfy.guest.R;

/**
 * The province picker of the oil prices: the close icon and the province grid.
 */
public abstract class DialogOilPriceProvinceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the icon first and the list second; both are kept in final fields.
     */
    protected DialogOilPriceProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageDelete,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogOilPriceProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogOilPriceProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating the province picker returns a binding whose fields already point at the
        // inflated views.
        return ViewDataBinding.<DialogOilPriceProvinceBinding>inflateInternal(inflater, R.layout.dialog_oil_price_province, null, false, component);
    }
}
