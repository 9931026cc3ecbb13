/*
 * Gives callers direct access to the loading dialog's text view so they can change its message;
 * the abstract class only keeps the reference its constructor receives.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The loading dialog: the text shown under its spinner.
 */
public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;

    protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
    }
}
