/*
 * Binds the strict consent dialog from an inflated root. With no includes, mapBindings fills seven
 * slots: the FrameLayout root at 0 and the six id'd views at 1 to 6. The constructor then casts
 * them into the base fields. No object is observed and nothing is bound, so the dirty flag only
 * tracks whether the first executeBindings has run.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.view.checkbox.SmoothCheckBox;
import com.safecarfy.guest.R;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dear, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
        sViewsWithIds.put(R.id.tv_allow, 4);
        sViewsWithIds.put(R.id.tv_not_allow, 5);
        sViewsWithIds.put(R.id.ad_content, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed objects, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (SmoothCheckBox) bindings[2]
                , (TextView) bindings[3]
                , (ShapeTextView) bindings[4]
                , (ShapeTextView) bindings[5]
                , (ShapeFrameLayout) bindings[6]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since there is no nested binding to refresh.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions or includes to run.
            mDirtyFlags = 0;
        }
    }
}
