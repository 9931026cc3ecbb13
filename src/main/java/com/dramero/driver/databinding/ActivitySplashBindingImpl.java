/*
 * Builds the splash binding from an inflated root mapped into three slots: the root at 0, the
 * loading include at 1 and the ad container at 2. The observed and contained binding here is the
 * loading include. Dirty tracking, lifecycle and rebinding all pass through it.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.safecarfy.guest.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 slots: the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 is taken by the include, which is why the single id'd view starts at slot 2.
        sIncludes.setIncludes(0, new String[] {"include_splash_layout_loading"}, new int[] {1}, new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashAdContainer, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes the container before the include;
        // passing bindings[1] first would fail the FrameLayout cast.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (IncludeSplashLayoutLoadingBinding) bindings[1]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the loading binding to this one, so its rebind requests are routed through here.
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so both are refreshed on the next pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the loading binding.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((IncludeSplashLayoutLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(IncludeSplashLayoutLoadingBinding LoadingBinding, int fieldId) {
        // Field id 0 sets bit 0x1; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the loading binding has work; the splash layout binds nothing itself.
        executeBindingsOn(loadingBinding);
    }
}
