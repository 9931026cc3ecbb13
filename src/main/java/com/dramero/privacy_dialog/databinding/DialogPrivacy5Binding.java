/*
 * Holds typed, non-null references to the views of one dialog layout, including two ViewStubProxy
 * wrappers, for code that shows the dialog. The abstract class only stores what its constructor
 * receives. DialogPrivacy5BindingImpl finds the views and passes them in, and ViewDataBinding
 * keeps the component, the root and the local field count.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacy5Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelative;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    /**
     * Typed as a plain TextView, unlike the AppCompatTextView fields, so the subclass must cast
     * its slot to android.widget.TextView.
     */
    @NonNull
    public final TextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    /**
     * The stubs are wrapped in proxies, which exist before the stubbed layouts are inflated and
     * still give access afterwards.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;

    protected DialogPrivacy5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrame
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , com.allen.library.shape.ShapeRelativeLayout shapeRelative
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
        , TextView footerText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.databinding.ViewStubProxy stubOne
        , androidx.databinding.ViewStubProxy stubTwo
    ) {
        // Must run before the final fields are set. Each field is assigned exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.linearLayout = linearLayout;
        this.shapeRelative = shapeRelative;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.stubOne = stubOne;
        this.stubTwo = stubTwo;
    }

}
