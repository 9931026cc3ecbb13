/*
 * Gives typed access to a RecyclerView and to toolbar, an IncludeTitleBarBinding for an included
 * layout rather than a plain view; both are set once by the constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlaceCityListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityPlaceCityListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
