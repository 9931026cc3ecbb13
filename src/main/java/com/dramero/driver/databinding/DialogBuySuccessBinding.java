/*
 * Holds the single confirm button of the dialog_buy_success layout and offers static ways to
 * inflate it. Both inflate overloads end in inflateInternal, which inflates the layout and returns
 * the concrete binding with its views already found.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

/**
 * The purchase confirmation: its one button.
 */
public abstract class DialogBuySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvConfirm;

    /**
     * Subclasses pass in the views they located. The fields are final, so they stay fixed for the
     * life of the binding.
     */
    protected DialogBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, so callers need not pick one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBuySuccessBinding>inflateInternal(inflater, R.layout.dialog_buy_success, null, false, component);
    }
}
