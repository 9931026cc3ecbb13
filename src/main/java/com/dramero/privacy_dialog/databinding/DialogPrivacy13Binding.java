/*
 * Gives callers typed references to the views of another image-bearing privacy dialog layout, so
 * code reaches them as fields rather than by id lookups. A subclass locates each view, casts it to
 * the declared type and passes it to the protected constructor, which assigns it once to a final
 * field. The two ViewStubProxy fields wrap placeholders that are inflated on demand, so their
 * views may not exist until then.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy13Binding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout shapeFrame;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayoutCompat linearContent;
    @NonNull
    public final ShapeRelativeLayout shapeRelative;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final ViewStubProxy firstStub;
    @NonNull
    public final ViewStubProxy secondStub;
    /**
     * The base binding is initialised first with the component, root view and observed field
     * count; then each located view is stored in its final field.
     */
    protected DialogPrivacy13Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeFrameLayout shapeFrame, ImageView imageView, LinearLayoutCompat linearContent,
        ShapeRelativeLayout shapeRelative, ScrollView scrollView, AppCompatTextView firstText,
        AppCompatTextView secondText, AppCompatTextView thirdText, ViewStubProxy firstStub,
        ViewStubProxy secondStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.imageView = imageView;
        this.linearContent = linearContent;
        this.shapeRelative = shapeRelative;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
    }
}
