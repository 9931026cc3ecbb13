/*
 * Binds a layout whose root view is the RecyclerView itself, so no id map is needed and
 * mapBindings fills a one-slot array with just the root. The constructor passes that root up as
 * recyclerView, tags it with this binding and marks it dirty. executeBindings later clears the
 * flag without changing any view.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCarKnowlegessBindingImpl extends FragmentCarKnowlegessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because there are no child views to look up; slot 0 always holds the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private long mDirtyFlags = -1L;

    public FragmentCarKnowlegessBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
    }

    private FragmentCarKnowlegessBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, 0
                , (RecyclerView) bindings[0]
                );
        // The root is reached through the inherited field, since this class keeps no separate root
        // field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
