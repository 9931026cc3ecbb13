/*
 * Gives callers every view of one nearby-service item as a final field. These are the shaped
 * container; the photo; the name, score, address and opening-time texts; and the phone area with
 * its number. The concrete subclass finds all eight and passes them in this order, so callers can
 * fill and wire the item without id lookups.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * One nearby service: photo, name, score, address, opening time and the call button.
 */
public abstract class ItemLifeServiceBinding extends ViewDataBinding {
    /**
     * This is a child of the root, not the root itself. The outer LinearLayout is held only by the
     * concrete subclass.
     */
    @NonNull
    public final ShapeLinearLayout layoutContainer;

    @NonNull
    public final ImageFilterView imgPoi;

    @NonNull
    public final TextView tvPoiName;

    @NonNull
    public final TextView tvPoiScore;

    @NonNull
    public final TextView tvPoiAddress;

    @NonNull
    public final TextView tvPoiTime;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final TextView tvPoiPhone;

    protected ItemLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout layoutContainer,
            ImageFilterView imgPoi,
            TextView tvPoiName,
            TextView tvPoiScore,
            TextView tvPoiAddress,
            TextView tvPoiTime,
            LinearLayout layoutPhone,
            TextView tvPoiPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.imgPoi = imgPoi;
        this.tvPoiName = tvPoiName;
        this.tvPoiScore = tvPoiScore;
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiTime = tvPoiTime;
        this.layoutPhone = layoutPhone;
        this.tvPoiPhone = tvPoiPhone;
    }
}
