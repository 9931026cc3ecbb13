/*
 * Holds typed references to the sixteen views of a bill screen. They are a Miui10Calendar with a
 * date selector and date text, three fee text views, four RelativeLayout fields, four ImageView
 * fields, a RecyclerView and a LinearLayout held as emptyLayout. There are no inflate helpers
 * here, so instances come only from a subclass that resolves the views and hands them to the
 * protected constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.necer.calendar.Miui10Calendar;

public abstract class FragmentBillBinding extends ViewDataBinding {
    @NonNull
    public final Miui10Calendar calendar;

    @NonNull
    public final ImageView baoyanPlayer;

    @NonNull
    public final ImageView maintancePlayer;

    @NonNull
    public final ImageView oilPlayer;

    @NonNull
    public final ImageView otherPlayer;

    @NonNull
    public final RelativeLayout baoyangLayout;

    @NonNull
    public final ShapeLinearLayout dateSelectLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RelativeLayout maintanceLayout;

    @NonNull
    public final RelativeLayout oilLayout;

    @NonNull
    public final RelativeLayout otherLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView allFeeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView monthFeeText;

    @NonNull
    public final TextView todayFeeText;

    protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Miui10Calendar calendar, ImageView baoyanPlayer, ImageView maintancePlayer,
            ImageView oilPlayer, ImageView otherPlayer, RelativeLayout baoyangLayout,
            ShapeLinearLayout dateSelectLayout, LinearLayout emptyLayout,
            RelativeLayout maintanceLayout, RelativeLayout oilLayout, RelativeLayout otherLayout,
            RecyclerView recyclerView, TextView allFeeText, TextView dateText, TextView monthFeeText,
            TextView todayFeeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.baoyanPlayer = baoyanPlayer;
        this.maintancePlayer = maintancePlayer;
        this.oilPlayer = oilPlayer;
        this.otherPlayer = otherPlayer;
        this.baoyangLayout = baoyangLayout;
        this.dateSelectLayout = dateSelectLayout;
        this.emptyLayout = emptyLayout;
        this.maintanceLayout = maintanceLayout;
        this.oilLayout = oilLayout;
        this.otherLayout = otherLayout;
        this.recyclerView = recyclerView;
        this.allFeeText = allFeeText;
        this.dateText = dateText;
        this.monthFeeText = monthFeeText;
        this.todayFeeText = todayFeeText;
    }
}
