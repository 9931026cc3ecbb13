/*
 * Maps an inflated web screen layout into its view fields and tracks whether a rebind is pending.
 * mapBindings fills a 6-slot array, with the root at slot 0 and five id'd views at slots 1 to 5.
 * The constructor casts them in base-constructor order. With no variables, observed fields or
 * includes, rebinding only clears a single dirty bit.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_sgad_back, 2);
        sViewsWithIds.put(R.id.iv_web_close, 3);
        sViewsWithIds.put(R.id.tv_sgad_title, 4);
        sViewsWithIds.put(R.id.pb_sgad_progress, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, goes to the base class's rootLayout field, so this class
        // keeps no root field of its own.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // This runs after super() has assigned rootLayout, and the field is read through the base
        // class.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long is written under the lock so that a reader in hasPendingBindings sees a whole,
        // current value.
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
