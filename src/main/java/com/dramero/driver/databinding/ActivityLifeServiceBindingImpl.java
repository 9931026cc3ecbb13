/*
 * Creates ActivityLifeServiceBinding from an inflated view tree whose root is a
 * ShapeRelativeLayout. The public constructor has ViewDataBinding.mapBindings gather the root and
 * the 13 ids in sViewsWithIds into one array, and the private constructor casts each slot into its
 * field. The layout has no variables, so executeBindings only clears dirtyFlags, and invalidateAll
 * marks the binding dirty and asks for a rebind.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class ActivityLifeServiceBindingImpl extends ActivityLifeServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot, with the root at slot 0. For example, layout_sort at slot
        // 11 is cast to ServiceSortWidget and stored as sortWidget, and refreshLayout at slot 12
        // becomes the SmartRefreshLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.layout_location, 5);
        sViewsWithIds.put(R.id.tv_location_button, 6);
        sViewsWithIds.put(R.id.img_location_close, 7);
        sViewsWithIds.put(R.id.layout_empty, 8);
        sViewsWithIds.put(R.id.fl_ad, 9);
        sViewsWithIds.put(R.id.layout_container, 10);
        sViewsWithIds.put(R.id.layout_sort, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    @NonNull
    private final com.allen.library.shape.ShapeRelativeLayout rootLayout;

    /**
     * All bits are set at the start, so a pending rebind is reported until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityLifeServiceBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // There are 14 slots: the root plus ids 1 to 13, matching the highest slot read in the
        // casts below.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, sIncludes, sViewsWithIds));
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


    private ActivityLifeServiceBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponentLayouts) {
        // Each cast must agree with the view type the layout inflates at that slot, or
        // construction fails with a ClassCastException.
        super(bindings, root, 0
            , (android.widget.FrameLayout) bindingComponentLayouts[9]
            , (android.widget.ImageView) bindingComponentLayouts[7]
            , (android.widget.ImageView) bindingComponentLayouts[2]
            , (android.widget.LinearLayout) bindingComponentLayouts[10]
            , (androidx.core.widget.NestedScrollView) bindingComponentLayouts[8]
            , (android.widget.LinearLayout) bindingComponentLayouts[5]
            , (com.dramero.driver.ui.life.widget.ServiceSortWidget) bindingComponentLayouts[11]
            , (android.widget.RelativeLayout) bindingComponentLayouts[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponentLayouts[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindingComponentLayouts[12]
            , (android.widget.TextView) bindingComponentLayouts[4]
            , (com.allen.library.shape.ShapeTextView) bindingComponentLayouts[6]
            , (android.widget.TextView) bindingComponentLayouts[3]
            );
        this.rootLayout = (com.allen.library.shape.ShapeRelativeLayout) bindingComponentLayouts[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

}
