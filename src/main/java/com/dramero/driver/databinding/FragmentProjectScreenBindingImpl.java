/*
 * Builds the screen-cast binding from an inflated root. mapBindings fills a nine-slot array using
 * sViewsWithIds, and the private constructor casts slots 1 to 8 into the parent's fields and keeps
 * slot 0, the root LinearLayout. There are no binding expressions, so the rebind cycle only sets a
 * pending flag in invalidateAll and clears it in executeBindings.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class FragmentProjectScreenBindingImpl extends FragmentProjectScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 must line up with the casts in the private constructor; for example
        // root_frame maps to 8 and becomes rootFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_id, 1);
        sViewsWithIds.put(R.id.privacy, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.projection, 4);
        sViewsWithIds.put(R.id.projection_layout, 5);
        sViewsWithIds.put(R.id.wifi, 6);
        sViewsWithIds.put(R.id.projection_step_layout, 7);
        sViewsWithIds.put(R.id.root_frame, 8);
    }

    /**
     * The root LinearLayout at slot 0; it is distinct from the rootFrame field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public FragmentProjectScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProjectScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[8]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, which was used only so mapBindings could locate it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Leaves exactly one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later from the data binding runtime, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
