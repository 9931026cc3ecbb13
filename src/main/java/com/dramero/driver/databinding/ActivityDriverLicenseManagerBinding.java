/*
 * Keeps typed, final references to the licence editor's views, set once from the slots the Impl
 * subclass casts out of mapBindings; nothing here reads or writes the views.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The licence editor: licence and file numbers, licence class, expiry date, reminder choice and save.
 */
public abstract class ActivityDriverLicenseManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    /**
     * licenseNumberInput and licenseNoInput are both EditText, in slots 2 and 3 of the Impl; a
     * swapped pair of arguments would pass the casts and tie each field to the other view.
     */
    @NonNull
    public final EditText licenseNumberInput;

    @NonNull
    public final EditText licenseNoInput;

    @NonNull
    public final TextView carTypeText;

    @NonNull
    public final ImageView carTypeIcon;

    @NonNull
    public final TextView expireDateText;

    @NonNull
    public final ImageView expireDateIcon;

    /**
     * yesLayout with yesIcon and noLayout with noIcon are separate view pairs, filled from slots 8
     * to 11.
     */
    @NonNull
    public final LinearLayout yesLayout;

    @NonNull
    public final ImageView yesIcon;

    @NonNull
    public final LinearLayout noLayout;

    @NonNull
    public final ImageView noIcon;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final ImageView playerIcon;

    /**
     * The parameters follow slots 1 to 13 of the Impl in order; the root LinearLayout, slot 0, is
     * kept by the Impl, not here.
     */
    protected ActivityDriverLicenseManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon,
            EditText licenseNumberInput,
            EditText licenseNoInput,
            TextView carTypeText,
            ImageView carTypeIcon,
            TextView expireDateText,
            ImageView expireDateIcon,
            LinearLayout yesLayout,
            ImageView yesIcon,
            LinearLayout noLayout,
            ImageView noIcon,
            LinearLayout saveLayout,
            ImageView playerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.licenseNumberInput = licenseNumberInput;
        this.licenseNoInput = licenseNoInput;
        this.carTypeText = carTypeText;
        this.carTypeIcon = carTypeIcon;
        this.expireDateText = expireDateText;
        this.expireDateIcon = expireDateIcon;
        this.yesLayout = yesLayout;
        this.yesIcon = yesIcon;
        this.noLayout = noLayout;
        this.noIcon = noIcon;
        this.saveLayout = saveLayout;
        this.playerIcon = playerIcon;
    }
}
