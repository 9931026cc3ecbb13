/*
 * Concrete binding for the account management layout, built like the About screen's. A 9-slot view
 * array is filled from the layout and the typed slots go to the parent constructor. No layout
 * variables exist, so mDirtyFlags only records pending work, and executeBindings clears it and
 * runs the title bar's bindings. Lifecycle owner changes are also forwarded to the title bar.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding
        // include_title_bar, and 2 that include's binding. Slots 3 to 8 are the views found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_title_bar"}, new int[]{2}, new int[]{R.layout.include_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_avatar, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.layout_sdk_list, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_logout, 7);
        sViewsWithIds.put(R.id.layout_logoff, 8);
    }

    public ActivityAccountManagerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * A whole-object change (field 0) of the title bar sets bit 1. Finer-grained field changes are
     * ignored.
     */
    private boolean onChangeIncludeTitleBar(IncludeTitleBarBinding includeTitleBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the child runs, so changes made during execution stay recorded.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeTitleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this can return true even when this
        // binding's own flags are clear.
        return this.includeTitleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a full-invalidation bit, invalidates the title bar too, then asks for a rebind.
            this.mDirtyFlags = 2;
        }
        this.includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ActivityAccountManagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indexes match the id table: avatar 3, nickname 4, SDK list 5, name 6, logout 7, log-off
        // 8. The order here follows the parent constructor's parameters instead.
        super(dataBindingComponent, view, 1, (ImageFilterView) bindings[3], (ShapeTextView) bindings[8], (ShapeLinearLayout) bindings[5], (IncludeTitleBarBinding) bindings[2], (ShapeTextView) bindings[7], (TextView) bindings[6], (ShapeTextView) bindings[4]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.includeTitleBar);
        setRootTag(view);
        // Runs last, once the child binding is attached, so the first rebind covers both.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
