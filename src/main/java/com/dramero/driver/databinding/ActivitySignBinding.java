/*
 * Holds typed references to the check-in note layout's id'd views and to the included title bar's
 * binding, so screen code uses fields instead of view lookups. The abstract constructor only
 * stores what a subclass hands it after mapping the layout; it never finds or inflates views. Each
 * field is final and non-null, so the caller must supply every one exactly once.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * The check-in note screen: the place title, the note, its two images and the view and edit actions.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the title bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView ad;

    @NonNull
    public final EditText e1;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final ShapeLinearLayout llEmpty;

    @NonNull
    public final ImageView image1View;

    @NonNull
    public final ImageView image2View;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final LinearLayout ll3;

    /**
     * Argument order must match the order in which the subclass casts its mapped slots. Swapping
     * two arguments of the same type, such as two LinearLayouts, would still compile but bind the
     * wrong view. The local field count goes straight to ViewDataBinding, which sizes its observed
     * slots from it.
     */
    protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBarBinding toolbar,
            TextView titleText,
            ImageView ad,
            EditText e1,
            LinearLayout llImage,
            ShapeLinearLayout llEmpty,
            ImageView image1View,
            ImageView image2View,
            LinearLayout ll1,
            LinearLayout editLayout,
            TextView deleteButton,
            LinearLayout ll2,
            TextView cancelButton,
            LinearLayout submitLayout,
            LinearLayout ll3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.ad = ad;
        this.e1 = e1;
        this.llImage = llImage;
        this.llEmpty = llEmpty;
        this.image1View = image1View;
        this.image2View = image2View;
        this.ll1 = ll1;
        this.editLayout = editLayout;
        this.deleteButton = deleteButton;
        this.ll2 = ll2;
        this.cancelButton = cancelButton;
        this.submitLayout = submitLayout;
        this.ll3 = ll3;
    }
}
