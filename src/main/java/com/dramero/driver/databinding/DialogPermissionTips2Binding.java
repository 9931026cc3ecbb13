package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

/**
 * The second permission tip; no view of it is bound.
 */
public abstract class DialogPermissionTips2Binding extends ViewDataBinding {
    protected DialogPermissionTips2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPermissionTips2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogPermissionTips2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionTips2Binding>inflateInternal(inflater, R.layout.dialog_permission_tips2, null, false, component);
    }
}
