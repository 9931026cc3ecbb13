/*
 * Holds the views of one layout as non-null final fields: the top bar, back button and title, the
 * location views tvLocation, layoutLocation, tvLocationButton and imgLocationClose, layoutEmpty,
 * the ad frame flAd, layoutContainer, the ServiceSortWidget, and a SmartRefreshLayout with its
 * RecyclerView. ActivityLifeServiceBindingImpl locates each view and passes it to the constructor,
 * and the final fields keep those views from then on.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.dramero.driver.ui.life.widget.ServiceSortWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLifeServiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView imgLocationClose;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final NestedScrollView layoutEmpty;

    @NonNull
    public final LinearLayout layoutLocation;

    /**
     * Typed as the app's own ServiceSortWidget, so callers can use its methods without a cast.
     */
    @NonNull
    public final ServiceSortWidget sortWidget;

    @NonNull
    public final RelativeLayout layoutTopBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final ShapeTextView tvLocationButton;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass the views in exactly this order. Two parameters are ImageView, two
     * are LinearLayout and two are TextView, so swapping a pair would still compile yet bind the
     * wrong view to a field.
     */
    protected ActivityLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAd, ImageView imgLocationClose, ImageView ivBack,
            LinearLayout layoutContainer, NestedScrollView layoutEmpty, LinearLayout layoutLocation,
            ServiceSortWidget sortWidget, RelativeLayout layoutTopBar, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView tvLocation, ShapeTextView tvLocationButton,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.imgLocationClose = imgLocationClose;
        this.ivBack = ivBack;
        this.layoutContainer = layoutContainer;
        this.layoutEmpty = layoutEmpty;
        this.layoutLocation = layoutLocation;
        this.sortWidget = sortWidget;
        this.layoutTopBar = layoutTopBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvLocation = tvLocation;
        this.tvLocationButton = tvLocationButton;
        this.tvTitle = tvTitle;
    }
}
