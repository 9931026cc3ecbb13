/*
 * Exposes the views of one dialog layout as public final, non-null fields, plus two ViewStubProxy
 * wrappers for the stubbed parts. The constructor is the only writer: a subclass finds each view
 * and passes it in, and ViewDataBinding takes the binding component, the root and the count of
 * observed local fields.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacy6Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Distinct from linearLayout below: this field is the AppCompat LinearLayoutCompat and that
     * one is the framework LinearLayout, each coming from its own view id.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelative;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    /**
     * The proxies are set at construction, so they are non-null even though the stubbed layouts
     * may not be inflated yet.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;

    protected DialogPrivacy6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrame
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , android.widget.LinearLayout linearLayout
        , com.allen.library.shape.ShapeRelativeLayout shapeRelative
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.databinding.ViewStubProxy stubOne
        , androidx.databinding.ViewStubProxy stubTwo
    ) {
        // The superclass must be set up before any field is assigned. The local field count passed
        // here tells ViewDataBinding how many fields it should observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.imageView = imageView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.linearLayout = linearLayout;
        this.shapeRelative = shapeRelative;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
        this.stubOne = stubOne;
        this.stubTwo = stubTwo;
    }

}
