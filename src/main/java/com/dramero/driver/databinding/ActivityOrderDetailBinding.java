/*
 * Exposes one layout's views as non-null final fields: the phone input etPhone, the goods name and
 * price texts, the ad frame and tvPay. titleBar is itself an IncludeTitleBarBinding for an
 * included layout, not a view.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeTextView tvPay;

    /**
     * A nested binding, so its own views are reached through it, for example through
     * titleBar.getRoot().
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etPhone, FrameLayout flAd, ShapeTextView tvPay,
            IncludeTitleBarBinding titleBar, TextView tvGoodsName, TextView tvGoodsPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.flAd = flAd;
        this.tvPay = tvPay;
        this.titleBar = titleBar;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
    }
}
