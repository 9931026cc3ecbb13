/*
 * Holds final references to the four views of the dialog_to_set_open layout, two ShapeTextView
 * buttons and two TextViews. Callers get an instance from inflate, which returns the binding the
 * data binding runtime builds for that layout id, and then read the fields to set text and attach
 * click handlers.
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
 * The dialog that sends the user to the settings to turn a permission back on.
 */
public abstract class DialogToSetOpenBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, in the order of its parameters.
     */
    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final TextView titleText;

    protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView cancelButton,
            TextView messageText,
            ShapeTextView actionButton,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflater ignores the root's layout_* attributes, so whoever adds
        // the root must supply layout params.
        return ViewDataBinding.<DialogToSetOpenBinding>inflateInternal(inflater, R.layout.dialog_to_set_open, null, false, component);
    }
}
