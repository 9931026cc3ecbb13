/*
 * Holds typed references to the bus route detail screen: the relative layout at the root, the map
 * view, a slide layout, and the header and step-list layouts. A concrete subclass finds each one
 * and passes it to the constructor. Unlike the other screens, the root view itself is one of the
 * exposed fields.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dramero.driver.ui.home.widget.RouterDetailHeaderLayout;
import com.dramero.driver.ui.home.widget.RouterDetailLayout;
import com.dramero.driver.ui.widget.SlideLayout;

/**
 * The bus route detail: the map under a sheet that holds the plan header and the step list.
 */
public abstract class ActivityRouterPlanDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout detailRoot;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final SlideLayout slideLayout;

    @NonNull
    public final RouterDetailHeaderLayout headerLayout;

    @NonNull
    public final RouterDetailLayout routerDetailLayout;

    /**
     * The constructor only stores each view; the root layout comes in as detailRoot, so there is
     * no separate root field.
     */
    protected ActivityRouterPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout detailRoot,
            MapView mapView,
            SlideLayout slideLayout,
            RouterDetailHeaderLayout headerLayout,
            RouterDetailLayout routerDetailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRoot = detailRoot;
        this.mapView = mapView;
        this.slideLayout = slideLayout;
        this.headerLayout = headerLayout;
        this.routerDetailLayout = routerDetailLayout;
    }
}
