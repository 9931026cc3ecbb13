/*
 * Exposes the title, the editable value field and the cancel and confirm buttons of the
 * dialog_speed_setting layout, along with static inflate methods. The short inflate forwards with
 * the default binding component. The long one inflates the layout without a parent and returns the
 * concrete binding holding these views.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

/**
 * The speed value dialog: title, number input, cancel and confirm.
 */
public abstract class DialogSpeedSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView confirmButton;

    /**
     * Subclasses pass the views in the order title, input, cancel, confirm. The two buttons share
     * a type, so only the order tells them apart.
     */
    protected DialogSpeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            EditText contentEdit,
            ShapeTextView cancelButton,
            ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentEdit = contentEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogSpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogSpeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The binding writes nothing into contentEdit, so callers read the typed value from it
        // themselves.
        return ViewDataBinding.<DialogSpeedSettingBinding>inflateInternal(inflater, R.layout.dialog_speed_setting, null, false, component);
    }
}
