/*
 * Wires ActivityMainBinding to a LinearLayout root. mapBindings collects the root and the two ids
 * in sViewsWithIds into a three-slot array, and the private constructor reads the pager from slot
 * 1 and the tabs from slot 2. With no variables, binding work reduces to clearing dirtyFlags.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // vp_fragments is slot 1 and becomes viewPager; tab_layout is slot 2 and becomes
        // tabLayout.
        sViewsWithIds.put(R.id.vp_fragments, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the first executeBindings, so the binding reports pending work from
     * creation.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private ActivityMainBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponentLayouts) {
        // Argument order follows the superclass constructor, tabs first, even though the tabs sit
        // in the higher slot.
        super(bindings, root, 0
            , (com.google.android.material.tabs.TabLayout) bindingComponentLayouts[2]
            , (androidx.viewpager2.widget.ViewPager2) bindingComponentLayouts[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingComponentLayouts[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first pass runs without any caller
        // asking.
        invalidateAll();
    }

}
