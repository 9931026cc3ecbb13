/*
 * Binds a dialog layout with a FrameLayout root to four child views. The public constructor has
 * mapBindings walk the view tree into a five-slot array, and the private constructor casts each
 * slot and passes it to the superclass. mDirtyFlags is the only state. invalidateAll sets it from
 * the constructor, and executeBindings clears it without touching any view, because this layout
 * binds no variables or observable fields.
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

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

public class DialogToSetOpenBindingImpl extends DialogToSetOpenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so four children plus the root give the size 5 passed below.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_permission, 2);
        viewIdMap.put(R.id.tv_cancel, 3);
        viewIdMap.put(R.id.tv_sure, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogToSetOpenBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private DialogToSetOpenBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Slots are passed by position, not in id order: slot 3 (tv_cancel) goes first and slot 1
        // (tv_title) goes last. Reordering the viewIdMap entries means reordering these casts too.
        super(component, root, 0
                , (ShapeTextView) bindings[3]
                , (TextView) bindings[2]
                , (ShapeTextView) bindings[4]
                , (TextView) bindings[1]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
