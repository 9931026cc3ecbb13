/*
 * Exposes the three views of one route-line row, a background layout, the line name text and an
 * arrow image, as public fields so an adapter can fill them directly. The abstract class only
 * stores the references; a subclass finds the views and passes them in.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One line of a route plan, with the arrow to the next one.
 */
public abstract class ItemRouterPlanLineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView lineNameText;

    @NonNull
    public final ImageView arrowImage;

    protected ItemRouterPlanLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bgLayout,
            TextView lineNameText,
            ImageView arrowImage) {
        // The base binding takes its component, root and count of observed fields before these
        // references are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.lineNameText = lineNameText;
        this.arrowImage = arrowImage;
    }
}
