/*
 * Fills DialogVehicleTypeBinding from an inflated FrameLayout root. mapBindings collects the root
 * and three id-matched children into a four-slot array, and the private constructor casts them
 * into the order the superclass expects. Binding state is a single dirty flag, set by
 * invalidateAll and cleared by executeBindings. No variables or observable fields are bound, so
 * onFieldChange always reports no change.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.contrarywind.view.WheelView;
import com.safecarfy.guest.R;

public class DialogVehicleTypeBindingImpl extends DialogVehicleTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.car_type, 1);
        viewIdMap.put(R.id.tv_cancel, 2);
        viewIdMap.put(R.id.tv_confirm, 3);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogVehicleTypeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 4 is the root slot 0 plus the three ids in viewIdMap, so adding a view id there
        // means raising this count to match.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private DialogVehicleTypeBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, 0
                , (WheelView) bindings[1]
                , (ShapeTextView) bindings[2]
                , (ShapeTextView) bindings[3]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root's tag and then tagging it with this binding through setRootTag lets
        // the binding be looked up later from the root view.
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
