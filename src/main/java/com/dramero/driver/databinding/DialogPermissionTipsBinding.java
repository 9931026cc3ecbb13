/*
 * Gives typed access to the title and body text views of the dialog_permission_tips layout. Its
 * short inflate passes the default binding component to the deprecated overload. That overload
 * inflates the layout detached and returns the concrete binding.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

/**
 * The permission tip: its title and its text.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Both parameters are TextViews, so the title must come first and the body second.
     */
    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id chosen here decides which XML tree the binding's fields come from.
        return ViewDataBinding.<DialogPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
    }
}
