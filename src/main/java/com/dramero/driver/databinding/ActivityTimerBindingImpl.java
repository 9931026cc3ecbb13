/*
 * Maps an inflated timer layout to its view fields and tracks whether a rebind is pending.
 * mapBindings fills a 7-slot array, with the root LinearLayout at slot 0 and each id'd view at the
 * slot set in the static table. The constructor casts those slots into the base fields. The layout
 * has no variables, observed fields or includes, so binding work consists only of clearing the
 * dirty flag.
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

public class ActivityTimerBindingImpl extends ActivityTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 6. tv_restart is slot 5 and tv_second is slot 4, matching the
        // constructor's casts rather than the field order.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_hour, 2);
        sViewsWithIds.put(R.id.tv_minute, 3);
        sViewsWithIds.put(R.id.tv_second, 4);
        sViewsWithIds.put(R.id.tv_restart, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
    }

    /**
     * Starts at -1, with all bits set. invalidateAll sets it to 0x1, and executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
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
