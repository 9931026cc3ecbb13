/*
 * Declares the view references for the vehicle type dialog layout, a WheelView and two
 * ShapeTextView buttons, which a concrete subclass supplies through the protected constructor.
 * Static helpers inflate that layout and return its binding.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.contrarywind.view.WheelView;
import com.safecarfy.guest.R;

public abstract class DialogVehicleTypeBinding extends ViewDataBinding {
    @NonNull
    public final WheelView carTypeView;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView confirmButton;

    protected DialogVehicleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WheelView carTypeView, ShapeTextView cancelButton, ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carTypeView = carTypeView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVehicleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attach is false, so the returned root view is detached and the
        // caller must add it, for example as a dialog's content.
        return ViewDataBinding.<DialogVehicleTypeBinding>inflateInternal(inflater, R.layout.dialog_vehicle_type, null, false, component);
    }
}
