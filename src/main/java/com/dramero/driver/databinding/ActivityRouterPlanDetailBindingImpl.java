/*
 * Binds the route detail layout into a five-slot array. Slot 0 is the root relative layout, which
 * the parent exposes as detailRoot. Slots 1 to 4 hold the map, the slide layout and its two inner
 * layouts. Nothing is included or observed, so the dirty state is one bit, 0x1, for a full
 * refresh. The bind pass only clears that bit.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dramero.driver.ui.home.widget.RouterDetailHeaderLayout;
import com.dramero.driver.ui.home.widget.RouterDetailLayout;
import com.dramero.driver.ui.widget.SlideLayout;
import com.safecarfy.guest.R;

public class ActivityRouterPlanDetailBindingImpl extends ActivityRouterPlanDetailBinding {
    /**
     * No layouts are included, so the table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are keyed by view id and must match the casts in the private constructor.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.slide_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.router_detail_layout, 4);
    }

    /**
     * A value of -1 marks the binding dirty until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRouterPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRouterPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast straight to the parent's detailRoot field instead of a
        // private root field.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (MapView) bindings[1]
                , (SlideLayout) bindings[2]
                , (RouterDetailHeaderLayout) bindings[3]
                , (RouterDetailLayout) bindings[4]
                );
        // Drops the root's plain tag after mapping; here that is the exposed detailRoot view
        // itself.
        this.detailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x1 bit is the only flag used, and it means refresh everything.
            mDirtyFlags = 0x1L;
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
        // No variable is stored; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
