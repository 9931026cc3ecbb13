/*
 * Gives the strict consent dialog's six id'd views as final, non-null fields and offers static
 * inflate methods that build the layout and return its binding. The one-argument inflate uses the
 * default binding component. Both forms end in inflateInternal with no parent and no attach, so
 * the caller must place the returned root.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.view.checkbox.SmoothCheckBox;
import com.safecarfy.guest.R;

/**
 * The strict consent dialog: the welcome line, the agreement line with its check box, the answers and the ad container.
 */
public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDear;

    @NonNull
    public final SmoothCheckBox checkBox;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final ShapeTextView tvAllow;

    @NonNull
    public final ShapeTextView tvNotAllow;

    @NonNull
    public final ShapeFrameLayout adContent;

    /**
     * Only views are passed: this layout has no includes, so there is no nested binding to hold.
     */
    protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDear,
            SmoothCheckBox checkBox,
            TextView tvAgreement,
            ShapeTextView tvAllow,
            ShapeTextView tvNotAllow,
            ShapeFrameLayout adContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDear = tvDear;
        this.checkBox = checkBox;
        this.tvAgreement = tvAgreement;
        this.tvAllow = tvAllow;
        this.tvNotAllow = tvNotAllow;
        this.adContent = adContent;
    }

    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the component from DataBindingUtil's default, which stays null unless the app set
        // one, and defers to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the caller adds the root where it belongs.
     */
    @Deprecated
    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The concrete binding class is chosen by the data binding mapper for this layout id; the
        // type argument only fixes the return type.
        return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
    }
}
