/*
 * Concrete binding for the About layout. It maps the inflated view tree into a 7-slot array and
 * hands the typed slots to the parent constructor. The layout has no variables, so mDirtyFlags
 * only records whether a rebind is pending. executeBindings clears the flags and runs the title
 * bar's bindings. Invalidation, pending checks and lifecycle owner changes are also forwarded to
 * that included binding.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.safecarfy.guest.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Slot 1 (the LinearLayout) contains the include_title_bar layout, whose binding lands in
        // slot 2. Slots 3 to 6 are the text views found by id, and slot 0 is the root.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_title_bar"}, new int[]{2}, new int[]{R.layout.include_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_channel, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_filling_number, 6);
    }

    public ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0, a whole-object change of the included binding, marks this binding dirty.
     * Other field ids return false and cause no rebind.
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
        // Flags are cleared under the lock before the included binding runs, so a change arriving
        // during execution sets them again and is not lost.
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
        // Checked outside the lock. Even with no own changes, pending work in the title bar
        // counts.
        return this.includeTitleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is a different bit from the 1 set by onChangeIncludeTitleBar. Any non-zero value
            // means work is pending.
            this.mDirtyFlags = 2;
        }
        this.includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar binding. It is the only observed field, since
        // the parent is built with localFieldCount 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indexes follow the static tables: 2 title bar, 3 name, 4 channel, 5 version, 6 filling
        // number. They are not sequential because the parent's parameter order differs.
        super(dataBindingComponent, view, 1, (IncludeTitleBarBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        // -1 sets every flag bit until invalidateAll replaces it at the end of construction.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        // Tags on the bound containers are cleared after mapping; the root then gets the binding's
        // own tag through setRootTag.
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Attaches the title bar binding as a child of this one, then the first rebind is
        // scheduled.
        setContainedBinding(this.includeTitleBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
