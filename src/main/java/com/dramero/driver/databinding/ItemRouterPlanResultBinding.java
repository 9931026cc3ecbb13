/*
 * Exposes the four views of one route-plan result row as public fields: the duration and distance
 * texts, a NoTouchRecyclerView listing the plan's lines, and a line-info text. The abstract class
 * only stores the references handed to its constructor; finding the views is left to a subclass.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramero.driver.ui.widget.NoTouchRecyclerView;

/**
 * One route plan in the result list: time, distance, the lines and the line info.
 */
public abstract class ItemRouterPlanResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final NoTouchRecyclerView lineRecycler;

    @NonNull
    public final TextView lineInfoText;

    protected ItemRouterPlanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView durationText,
            TextView distanceText,
            NoTouchRecyclerView lineRecycler,
            TextView lineInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.lineRecycler = lineRecycler;
        this.lineInfoText = lineInfoText;
    }
}
