/*
 * Exposes one layout's views as non-null final fields: a back button, layoutProvince and
 * tvProvince, an ad frame, and four groups suffixed 0, 92, 95 and 98, each with a title, a
 * subtitle and a price TextView. ActivityOilPriceDetailBindingImpl finds every view and passes it
 * in, and the fields stay fixed from then on.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityOilPriceDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as ShapeLinearLayout, the subclass type the layout uses, so callers keep that type
     * without casting.
     */
    @NonNull
    public final ShapeLinearLayout layoutProvince;

    @NonNull
    public final TextView tvOilPrice0;

    @NonNull
    public final TextView tvOilPrice92;

    @NonNull
    public final TextView tvOilPrice95;

    @NonNull
    public final TextView tvOilPrice98;

    @NonNull
    public final TextView tvOilTitle0;

    @NonNull
    public final TextView tvOilSubtitle0;

    /**
     * The subtitle fields put a 2 before the group suffix, so tvOilSubtitle292 belongs to group
     * 92, while group 0 uses tvOilSubtitle0.
     */
    @NonNull
    public final TextView tvOilSubtitle292;

    @NonNull
    public final TextView tvOilSubtitle295;

    @NonNull
    public final TextView tvOilSubtitle298;

    @NonNull
    public final TextView tvOilTitle92;

    @NonNull
    public final TextView tvOilTitle95;

    @NonNull
    public final TextView tvOilTitle98;

    @NonNull
    public final TextView tvProvince;

    /**
     * Thirteen TextView parameters sit side by side, so the caller must keep this exact order; a
     * swap compiles and silently shows text in the wrong view.
     */
    protected ActivityOilPriceDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flAd, ImageView ivBack,
            ShapeLinearLayout layoutProvince, TextView tvOilPrice0, TextView tvOilPrice92,
            TextView tvOilPrice95, TextView tvOilPrice98, TextView tvOilTitle0,
            TextView tvOilSubtitle0, TextView tvOilSubtitle292, TextView tvOilSubtitle295,
            TextView tvOilSubtitle298, TextView tvOilTitle92, TextView tvOilTitle95,
            TextView tvOilTitle98, TextView tvProvince) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.layoutProvince = layoutProvince;
        this.tvOilPrice0 = tvOilPrice0;
        this.tvOilPrice92 = tvOilPrice92;
        this.tvOilPrice95 = tvOilPrice95;
        this.tvOilPrice98 = tvOilPrice98;
        this.tvOilTitle0 = tvOilTitle0;
        this.tvOilSubtitle0 = tvOilSubtitle0;
        this.tvOilSubtitle292 = tvOilSubtitle292;
        this.tvOilSubtitle295 = tvOilSubtitle295;
        this.tvOilSubtitle298 = tvOilSubtitle298;
        this.tvOilTitle92 = tvOilTitle92;
        this.tvOilTitle95 = tvOilTitle95;
        this.tvOilTitle98 = tvOilTitle98;
        this.tvProvince = tvProvince;
    }
}
