/*
 * Holds the three views of the shared title bar layout, set once by IncludeTitleBarBindingImpl.
 * The fields match IncludeTitleBarWhiteBinding in kind and order, but the two types are unrelated
 * subclasses of ViewDataBinding, so one cannot be passed where the other is expected.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shared title bar: a status-bar spacer, the back icon and the title.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Order is spacer, back icon, title, matching slots 1 to 3 in the subclass.
     */
    protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vStatusBar,
            ImageView ivBack,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
