/*
 * Keeps typed, final references to the insurance expiry views. The Impl subclass casts slots 1 to
 * 11 out of mapBindings and passes them to the constructor, which stores each once.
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
 * The insurance expiry screen: agency, plate and expiry date of both insurances, and save.
 */
public abstract class ActivityExpireDateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final EditText shangyeBrandInput;

    @NonNull
    public final EditText shangyeInsuranceInput;

    @NonNull
    public final TextView shangyeExpireText;

    @NonNull
    public final ImageView shangyeExpireIcon;

    /**
     * The jiaoqian inputs come insurance first, then brand, the reverse of the shangye pair, both
     * here and in the Impl's slots 6 and 7; all four are EditText, so a swapped argument would
     * pass the casts.
     */
    @NonNull
    public final EditText jiaoqianInsuranceInput;

    @NonNull
    public final EditText jiaoqianBrandInput;

    /**
     * Each expiry date has a text and an icon: slots 4 and 5 for shangye, 8 and 9 for jiaoqian.
     */
    @NonNull
    public final TextView jiaoqianExpireText;

    @NonNull
    public final ImageView jiaoqianExpireIcon;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final ImageView playerIcon;

    /**
     * The parameter order is the slot order of the Impl, 1 to 11; the root LinearLayout, slot 0,
     * is kept by the Impl.
     */
    protected ActivityExpireDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon,
            EditText shangyeBrandInput,
            EditText shangyeInsuranceInput,
            TextView shangyeExpireText,
            ImageView shangyeExpireIcon,
            EditText jiaoqianInsuranceInput,
            EditText jiaoqianBrandInput,
            TextView jiaoqianExpireText,
            ImageView jiaoqianExpireIcon,
            LinearLayout saveLayout,
            ImageView playerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shangyeBrandInput = shangyeBrandInput;
        this.shangyeInsuranceInput = shangyeInsuranceInput;
        this.shangyeExpireText = shangyeExpireText;
        this.shangyeExpireIcon = shangyeExpireIcon;
        this.jiaoqianInsuranceInput = jiaoqianInsuranceInput;
        this.jiaoqianBrandInput = jiaoqianBrandInput;
        this.jiaoqianExpireText = jiaoqianExpireText;
        this.jiaoqianExpireIcon = jiaoqianExpireIcon;
        this.saveLayout = saveLayout;
        this.playerIcon = playerIcon;
    }
}
