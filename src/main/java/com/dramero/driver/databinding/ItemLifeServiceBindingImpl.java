/*
 * Walks an inflated service item once and keeps eight views for callers, while the outer
 * LinearLayout stays private. The layout binds no variables, so rebinds only reset the dirty flag,
 * and all content comes from callers through the inherited fields.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.safecarfy.guest.R;

public class ItemLifeServiceBindingImpl extends ItemLifeServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of the abstract constructor's parameters: container,
        // photo, name, score, address, time, phone area, phone text. Slot 0 is the root, hence
        // size 9.
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.img_poi, 2);
        sViewsWithIds.put(R.id.tv_poi_name, 3);
        sViewsWithIds.put(R.id.tv_poi_score, 4);
        sViewsWithIds.put(R.id.tv_poi_address, 5);
        sViewsWithIds.put(R.id.tv_poi_time, 6);
        sViewsWithIds.put(R.id.layout_phone, 7);
        sViewsWithIds.put(R.id.tv_poi_phone, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemLifeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemLifeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 2 must be an
        // ImageFilterView, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeLinearLayout) bindings[1]
                , (ImageFilterView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                );
        // The root is held only here. Its tag is cleared before setRootTag stores this binding on
        // it and invalidateAll requests the first rebind.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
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
