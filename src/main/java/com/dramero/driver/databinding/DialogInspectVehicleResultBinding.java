/*
 * Gives typed access to the result text and the primary and secondary buttons of the
 * dialog_inspect_vehicle_result layout. The short form of inflate supplies the default binding
 * component. The long form inflates the layout without a parent and returns the concrete binding.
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
 * The inspection result: the result text and its two buttons.
 */
public abstract class DialogInspectVehicleResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResult;

    @NonNull
    public final ShapeTextView tvPrimary;

    @NonNull
    public final ShapeTextView tvSecondary;

    /**
     * The two buttons share a type, so swapping their order at a call site would compile but bind
     * them the wrong way round.
     */
    protected DialogInspectVehicleResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvResult,
            ShapeTextView tvPrimary,
            ShapeTextView tvSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResult = tvResult;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }

    @NonNull
    public static DialogInspectVehicleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogInspectVehicleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the new binding; its root view is reached through getRoot.
        return ViewDataBinding.<DialogInspectVehicleResultBinding>inflateInternal(inflater, R.layout.dialog_inspect_vehicle_result, null, false, component);
    }
}
