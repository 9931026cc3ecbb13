/*
 * Builds the destination detail binding. It maps an inflated tree into an 18-slot array, casts the
 * slots to typed fields and wires the included title bar in as a child binding. The title bar is
 * the one observed field, slot 0: changes it reports set dirty bit 0x1, while a full invalidation
 * sets 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the title bar, so the child is refreshed in the same pass as this layout.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.safecarfy.guest.R;

public class ActivityDestinationDetailBindingImpl extends ActivityDestinationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 18 binding slots. setIncludes(1, ...) says the
        // include_title_bar layout sits inside the view in slot 1, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the tagged RelativeLayout and
        // the title bar binding. The last id, in slot 17, gives the size 18.
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_poi_name, 7);
        sViewsWithIds.put(R.id.tv_poi_score, 8);
        sViewsWithIds.put(R.id.tv_poi_address, 9);
        sViewsWithIds.put(R.id.tv_poi_time, 10);
        sViewsWithIds.put(R.id.img_phone, 11);
        sViewsWithIds.put(R.id.layout_go_there, 12);
        sViewsWithIds.put(R.id.layout_navigation, 13);
        sViewsWithIds.put(R.id.layout_operator, 14);
        sViewsWithIds.put(R.id.img_add, 15);
        sViewsWithIds.put(R.id.img_sub, 16);
        sViewsWithIds.put(R.id.img_location, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityDestinationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDestinationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the title bar. bindings[2] holds an
        // IncludeTitleBarBinding object rather than a View, because mapBindings stores the
        // include's binding in that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.amap.api.maps.MapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dramero.driver.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the title bar's container, so the child's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the title bar's own
        // expressions.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar may have pending work even when this layout's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable values bound inside the title bar follow the same lifecycle
        // owner as this layout.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.dramero.driver.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed. Specific property ids are ignored, so only that case
     * marks bit 0x1 and asks for a rebind by returning true.
     */
    private boolean onTitleBarChanged(com.dramero.driver.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs. A change that arrives during the child's pass
        // therefore sets a fresh bit and stays pending.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
