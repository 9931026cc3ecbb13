/*
 * Gives callers one route plan item of the detail header as final fields: duration and distance
 * texts, a nested list of lines, and a line info text. The concrete subclass sets all four once,
 * in that order.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One plan in the route detail header: time, distance, the lines and the line info.
 */
public abstract class ItemRouterDetailPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView distanceText;

    /**
     * Holds the nested list of lines. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView lineRecycler;

    @NonNull
    public final TextView lineInfoText;

    protected ItemRouterDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView durationText,
            TextView distanceText,
            RecyclerView lineRecycler,
            TextView lineInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.lineRecycler = lineRecycler;
        this.lineInfoText = lineInfoText;
    }
}
