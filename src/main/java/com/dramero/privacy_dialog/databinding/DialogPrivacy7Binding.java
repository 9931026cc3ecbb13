/*
 * Holds the views of one dialog layout as public, non-null typed fields, including two image views
 * and two ViewStubProxy wrappers. Only the constructor assigns them: a subclass locates each view
 * and passes it in order, and ViewDataBinding stores the binding component, the root and the local
 * field count.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacy7Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    /**
     * This field and imageViewB share the ImageView type but are filled from different view ids,
     * so their parameter order must not be swapped.
     */
    @NonNull
    public final android.widget.ImageView imageViewA;
    @NonNull
    public final android.widget.ImageView imageViewB;
    /**
     * Kept apart from linearLayout: one is the AppCompat LinearLayoutCompat, the other the
     * framework LinearLayout.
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
     * These proxies exist from construction, whether or not the stubbed layouts have been
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;

    protected DialogPrivacy7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrame
        , android.widget.ImageView imageViewA
        , android.widget.ImageView imageViewB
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
        // Runs the ViewDataBinding setup before the final fields are assigned, one time each.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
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
