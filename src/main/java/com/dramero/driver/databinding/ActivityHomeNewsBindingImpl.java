/*
 * Builds ActivityHomeNewsBinding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings collect the root and every view listed in sViewsWithIds into one
 * array, and the private constructor casts each slot into the matching field. No variables or
 * observed fields are declared, so dirtyFlags only records whether a rebind is still due.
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

public class ActivityHomeNewsBindingImpl extends ActivityHomeNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots, with slot 0 taken by the root; so img_type
        // at slot 3 becomes imgTypeLayout, and fl_ad at slot 4 becomes flAd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.img_type, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings answers true until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    public ActivityHomeNewsBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Array size 6 covers the root at slot 0 plus the five ids in slots 1 to 5.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private ActivityHomeNewsBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponentLayouts) {
        super(bindings, root, 0
            , (android.widget.FrameLayout) bindingComponentLayouts[4]
            , (android.widget.LinearLayout) bindingComponentLayouts[3]
            , (android.widget.ImageView) bindingComponentLayouts[1]
            , (android.widget.TextView) bindingComponentLayouts[5]
            , (android.widget.TextView) bindingComponentLayouts[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingComponentLayouts[0];
        // Clears the root's layout tag once the views are mapped; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
