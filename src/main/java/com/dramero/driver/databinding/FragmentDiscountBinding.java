/*
 * Declares typed references to thirteen views, among them a RecyclerView, a title TextView, four
 * LinearLayout sections, a ShapeLinearLayout and three ShapeTextView buttons. A subclass resolves
 * the views and passes them to the protected constructor, which only stores each one. There is no
 * inflate helper here, so the binding must be created through a subclass.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentDiscountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ShapeLinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final ShapeTextView cancelButton;

    /**
     * Arguments are matched by position. Three ShapeTextView parameters share a type, as do four
     * LinearLayout parameters, so swapping two of them would compile but bind the wrong views.
     * _localFieldCount is forwarded to ViewDataBinding, which tracks that many observable fields.
     */
    protected FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame, ImageView image, ShapeTextView actionButton,
            RelativeLayout headerLayout, LinearLayout couponLayout, LinearLayout tabLayout,
            LinearLayout listLayout, LinearLayout emptyLayout, ShapeLinearLayout bottomLayout,
            RecyclerView recyclerView, TextView titleText, ShapeTextView confirmButton,
            ShapeTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.image = image;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.couponLayout = couponLayout;
        this.tabLayout = tabLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
