/*
 * Holds the splash layout's ad container and the binding of its included loading layout, each set
 * once by a subclass after mapping.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen: the ad container and the included loading line.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout splashAdContainer;

    @NonNull
    public final IncludeSplashLayoutLoadingBinding loadingBinding;

    /**
     * Takes the container before the include, the reverse of their mapped slots.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout splashAdContainer,
            IncludeSplashLayoutLoadingBinding loadingBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashAdContainer = splashAdContainer;
        this.loadingBinding = loadingBinding;
    }
}
