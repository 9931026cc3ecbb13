/*
 * Holds typed references to the twelve views of the dialog_yinsi_new layout. These include a
 * SmoothCheckBox, a ScrollView, several text views and shaped containers. A concrete subclass
 * resolves the views and passes them to the protected constructor in its parameter order. The
 * static inflate methods create the layout and return that subclass through ViewDataBinding's
 * inflation path.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.view.checkbox.SmoothCheckBox;
import com.safecarfy.guest.R;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout adContent;

    @NonNull
    public final SmoothCheckBox checkBox;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final ShapeLinearLayout allowLayout;

    @NonNull
    public final LinearLayoutCompat dearLayout;

    @NonNull
    public final ShapeRelativeLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView agreementText;

    @NonNull
    public final AppCompatTextView dearText;

    @NonNull
    public final ShapeTextView notAllowText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters are positional, so an implementing class must pass each view in exactly this
     * order. Three of them share the type AppCompatTextView, so a mismatch would still compile yet
     * bind the wrong view.
     */
    protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeFrameLayout adContent, SmoothCheckBox checkBox, ImageView topImage,
            LinearLayout agreementLayout, ShapeLinearLayout allowLayout,
            LinearLayoutCompat dearLayout, ShapeRelativeLayout contentLayout,
            ScrollView scrollView, AppCompatTextView agreementText, AppCompatTextView dearText,
            ShapeTextView notAllowText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.checkBox = checkBox;
        this.topImage = topImage;
        this.agreementLayout = agreementLayout;
        this.allowLayout = allowLayout;
        this.dearLayout = dearLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.agreementText = agreementText;
        this.dearText = dearText;
        this.notAllowText = notAllowText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attach false, so the root comes back unattached. The component
        // argument is forwarded unchanged, and the one-argument overload supplies the default
        // component.
        return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
    }
}
