/*
 * Gives typed, non-null access to the views of one dialog layout, with two ViewStubProxy wrappers
 * for its stubbed parts. Only the constructor writes the public final fields: a subclass passes
 * each located view in parameter order, and ViewDataBinding receives the binding component, the
 * root and the number of observed local fields.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacy8Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Two different layout types: this is the AppCompat LinearLayoutCompat, and linearLayout below
     * is the framework LinearLayout, each from its own view id.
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
     * Set at construction, so both proxies are non-null even before their stubs are inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;

    protected DialogPrivacy8Binding(Object _bindingComponent, View _root, int _localFieldCount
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
        // Sets up ViewDataBinding before any field is assigned. Each final field is then set
        // exactly once from its matching parameter.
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
