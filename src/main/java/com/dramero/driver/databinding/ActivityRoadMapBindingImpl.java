/*
 * Binds the map screen layout into a seven-slot array. Slot 0 holds the root, slot 1 holds the
 * white title bar include's binding, and slots 2 to 6 hold the map, the switch card and the three
 * images. A single dirty-flag word carries the state. Bit 0x1 is set when the title bar reports a
 * change, and bit 0x2 stands for a full refresh. The layout binds no expressions, so its bind pass
 * clears the flags and then runs the title bar's bindings. Invalidation, the pending check and the
 * lifecycle owner are forwarded to the include in the same way.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.safecarfy.guest.R;

public class ActivityRoadMapBindingImpl extends ActivityRoadMapBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // This uses the white title bar layout, so slot 1 holds an IncludeTitleBarWhiteBinding,
        // which the cast below must match.
        sIncludes.setIncludes(0, new String[] {"include_title_bar_white"}, new int[] {1}, new int[] {R.layout.include_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        // The map view and the four controls take slots 2 to 6 in the parent's parameter order.
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.switch_card, 3);
        sViewsWithIds.put(R.id.add_image, 4);
        sViewsWithIds.put(R.id.sub_image, 5);
        sViewsWithIds.put(R.id.location_image, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A value of -1 leaves every bit set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoadMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 covers the root, the include and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRoadMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title bar, as local field id 0.
        super(bindingComponent, root, 1
                , (IncludeTitleBarWhiteBinding) bindings[1]
                , (MapView) bindings[2]
                , (CardView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the white title bar as a child, so its rebinds are routed through this
        // binding.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh and replaces any earlier flags.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also reaches the title bar.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the title bar has pending work.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the title bar's observers follow the screen's
        // lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarBinding(IncludeTitleBarWhiteBinding TitleBarBinding, int fieldId) {
        // Field id 0 is the only id that sets bit 0x1; other ids are ignored.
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
            // The flags are reset before the child bind, so changes it raises set them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
}
