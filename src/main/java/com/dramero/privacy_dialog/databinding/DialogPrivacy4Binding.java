/*
 * Exposes the views of one privacy dialog layout as public fields: shape containers, an image, a
 * scroll view, five AppCompat text views, and two ViewStubProxy wrappers for parts that are
 * inflated only on demand. The abstract class keeps the references it is given, and the base
 * ViewDataBinding runs the binding cycle.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds this dialog's views; every field is final and assigned once in the constructor.
 */
public abstract class DialogPrivacy4Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelative;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    /**
     * A ViewStubProxy stands in for a ViewStub; until the stub is inflated its view and binding
     * are null, so code must check them or inflate through the proxy before touching them.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;

    /**
     * The view arguments arrive in this fixed order, so a subclass must pass them in the same
     * order or the fields get swapped views. _localFieldCount is the number of observable fields
     * the base binding will track.
     */
    protected DialogPrivacy4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrame
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , com.allen.library.shape.ShapeRelativeLayout shapeRelative
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.databinding.ViewStubProxy stubOne
        , androidx.databinding.ViewStubProxy stubTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.imageView = imageView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.shapeRelative = shapeRelative;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.stubOne = stubOne;
        this.stubTwo = stubTwo;
    }

}
