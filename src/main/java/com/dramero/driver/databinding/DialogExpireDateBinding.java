/*
 * Exposes the two date text views and the cancel and confirm buttons of the dialog_expire_date
 * layout, plus static inflate methods. The inflate without a component forwards to the deprecated
 * overload with the default component. That overload inflates the layout without a parent and
 * hands back the concrete binding.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

/**
 * The insurance expiry reminder: both dates and its two buttons.
 */
public abstract class DialogExpireDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvJiaoqiangDate;

    @NonNull
    public final TextView tvShangyeDate;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvConfirm;

    /**
     * The parameters are positional and some share a type, so subclasses must pass the views in
     * this exact order: the two dates, then cancel, then confirm.
     */
    protected DialogExpireDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvJiaoqiangDate,
            TextView tvShangyeDate,
            ShapeTextView tvCancel,
            ShapeTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvJiaoqiangDate = tvJiaoqiangDate;
        this.tvShangyeDate = tvShangyeDate;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogExpireDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id chosen here decides which XML tree fills these four fields. The generic
        // call returns it typed as this binding.
        return ViewDataBinding.<DialogExpireDateBinding>inflateInternal(inflater, R.layout.dialog_expire_date, null, false, component);
    }
}
