/*
 * Exposes the views ivBack, tvSubTitle, tvContent, imgTypeLayout and flAd of one layout as
 * non-null final fields, so screen code reaches them directly instead of searching the view tree.
 * ActivityHomeNewsBindingImpl finds each view and passes it into the protected constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeNewsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final LinearLayout imgTypeLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * The superclass receives the binding component, the root and the observed-field count before
     * any view is stored.
     */
    protected ActivityHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAd, LinearLayout imgTypeLayout, ImageView ivBack, TextView tvContent,
            TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.imgTypeLayout = imgTypeLayout;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvSubTitle = tvSubTitle;
    }
}
