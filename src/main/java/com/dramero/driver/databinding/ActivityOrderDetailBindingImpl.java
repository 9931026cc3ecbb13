/*
 * Builds ActivityOrderDetailBinding and keeps its included title bar in step with it. The static
 * block records that the root holds one included include_title_bar layout, so mapBindings puts an
 * IncludeTitleBarBinding in slot 1 next to the plain views. One observed field is reserved for the
 * title bar, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.safecarfy.guest.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root, the included binding at 1 and five ids at 2 to 6; setIncludes
        // says the view in slot 0 contains include_title_bar and that its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.safecarfy.guest.R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_price, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.fl_ad, 5);
        sViewsWithIds.put(R.id.layout_pay, 6);
    }
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponentLayouts) {
        // One local field is reserved, which is why onFieldChange accepts id 0 for the title bar.
        super(bindings, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponentLayouts[4]
            , (android.widget.FrameLayout) bindingComponentLayouts[5]
            , (com.allen.library.shape.ShapeTextView) bindingComponentLayouts[6]
            , (com.dramero.driver.databinding.IncludeTitleBarBinding) bindingComponentLayouts[1]
            , (android.widget.TextView) bindingComponentLayouts[2]
            , (android.widget.TextView) bindingComponentLayouts[3]
            );
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindingComponentLayouts[0];
        this.rootLayout.setTag(null);
        // Links titleBar to this binding so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the 0x1 bit that onChangeTitleBar sets; the title
                // bar is invalidated too, so both refresh in the next pass.
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, so callers waiting on this
        // binding see it.
        if (titleBar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dramero.driver.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        // fieldId 0 means every property of the title bar changed; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with it too.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(titleBar);
    }

}
