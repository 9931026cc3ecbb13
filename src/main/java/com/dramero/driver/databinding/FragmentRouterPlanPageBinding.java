/*
 * Wraps a layout whose single view, the RecyclerView, is exposed as recyclerView and supplied by
 * FragmentRouterPlanPageBindingImpl.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of route plans: the list itself.
 */
public abstract class FragmentRouterPlanPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes one view parameter because the list is the entire layout.
     */
    protected FragmentRouterPlanPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
