/*
 * Exposes the text and the progress bar of the splash loading layout as two final fields, assigned
 * by IncludeSplashLayoutLoadingBindingImpl through the protected constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The loading line of the splash screen: its text and a horizontal progress bar.
 */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * loadingText comes from slot 1 and progressBar from slot 2 of the subclass's array.
     */
    protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadingText,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }
}
