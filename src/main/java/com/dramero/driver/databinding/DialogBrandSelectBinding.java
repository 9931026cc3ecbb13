/*
 * Exposes the brand picker dialog's two buttons and its RecyclerView as final fields, and inflates
 * the layout on request without a parent. The RecyclerView is only referenced here; the caller
 * must set its adapter and layout manager.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

/**
 * The brand picker: cancel, confirm and the brand list.
 */
public abstract class DialogBrandSelectBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    protected DialogBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView tvCancel,
            ShapeTextView tvConfirm,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, then the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the binding comes back over a detached
        // root, and no parent's layout params are applied.
        return ViewDataBinding.<DialogBrandSelectBinding>inflateInternal(inflater, R.layout.dialog_brand_select, null, false, component);
    }
}
