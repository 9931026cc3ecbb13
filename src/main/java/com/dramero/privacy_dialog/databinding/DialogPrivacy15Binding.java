/*
 * Gives callers typed references to the views of a larger privacy dialog layout with two images, a
 * shaped linear block and three extra text views, so code reaches them as fields instead of
 * searching by id. A subclass locates each view, casts it to the declared type and passes it to
 * the protected constructor, which assigns it once to a final field. The two ViewStubProxy fields
 * wrap placeholders inflated on demand, so the views behind them can be absent until then. Plain
 * TextView fields sit alongside the AppCompatTextView ones, so each must be matched to the right
 * type.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy15Binding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout shapeFrame;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayoutCompat linearContent;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ShapeRelativeLayout shapeRelative;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ShapeLinearLayout shapeLinear;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final ViewStubProxy firstStub;
    @NonNull
    public final ViewStubProxy secondStub;
    /**
     * The base binding is set up first with the component, root view and observed field count.
     * Then all sixteen located views and stub proxies are stored in their final fields, in
     * parameter order, so a subclass must pass every view in the matching position.
     */
    protected DialogPrivacy15Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeFrameLayout shapeFrame, ImageView firstImage, ImageView secondImage,
        LinearLayoutCompat linearContent, LinearLayout linearLayout,
        ShapeRelativeLayout shapeRelative, ScrollView scrollView, ShapeLinearLayout shapeLinear,
        TextView firstTextView, AppCompatTextView firstText, AppCompatTextView secondText,
        TextView secondTextView, AppCompatTextView thirdText, TextView thirdTextView,
        ViewStubProxy firstStub, ViewStubProxy secondStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.linearContent = linearContent;
        this.linearLayout = linearLayout;
        this.shapeRelative = shapeRelative;
        this.scrollView = scrollView;
        this.shapeLinear = shapeLinear;
        this.firstTextView = firstTextView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondTextView = secondTextView;
        this.thirdText = thirdText;
        this.thirdTextView = thirdTextView;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
    }
}
