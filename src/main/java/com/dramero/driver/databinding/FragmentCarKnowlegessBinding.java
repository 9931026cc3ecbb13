/*
 * Exposes the single RecyclerView of its layout as a typed field, set once through the protected
 * constructor by a subclass; it offers no inflate helper.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCarKnowlegessBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentCarKnowlegessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
