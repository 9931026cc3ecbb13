/*
 * Concrete binding for the guide dialog. Its constructor asks mapBindings to gather the root
 * FrameLayout and five id-matched views into a six-slot array. It casts each slot to its declared
 * type and passes slots 1 to 5 to the parent. A dirty flag, read and written under the object's
 * lock, tracks whether a rebind is pending. Since no expression is bound, executeBindings only
 * resets it.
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

public class DialogGuideBindingImpl extends DialogGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad, 1);
        sViewsWithIds.put(R.id.ad_content, 2);
        sViewsWithIds.put(R.id.tv_countdown, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_get, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and indexes 1 to 5 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                );
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The pass is scheduled after the lock is released, so the lock is held only for the flag
        // write.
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
        return true;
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
