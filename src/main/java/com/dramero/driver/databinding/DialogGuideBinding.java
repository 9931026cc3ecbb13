/*
 * Gives typed access to five views of the dialog_guide layout: the ad image and its container, the
 * countdown text, the close icon and the get row. The one-argument inflate forwards to the
 * deprecated overload with the default component. That overload inflates the layout detached from
 * any parent and returns the concrete binding with these fields filled.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

/**
 * The guide dialog: the ad, its countdown, the close icon and the get button.
 */
public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final FrameLayout adContent;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llGet;

    /**
     * The fields are final and public, so callers set listeners or text on them directly.
     * Subclasses must pass the views in parameter order.
     */
    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAd,
            FrameLayout adContent,
            TextView tvCountdown,
            ImageView ivClose,
            LinearLayout llGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.adContent = adContent;
        this.tvCountdown = tvCountdown;
        this.ivClose = ivClose;
        this.llGet = llGet;
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
    }
}
