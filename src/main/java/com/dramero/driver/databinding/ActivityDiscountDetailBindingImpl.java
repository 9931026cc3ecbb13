/*
 * Binds the discount detail layout. The public constructor maps the root once into a 13-slot
 * array; the private one casts the slots up to ActivityDiscountDetailBinding and schedules the
 * first bind. The included title bar is a child binding and observed local field 0. Its
 * whole-object changes set dirty bit 0x1, invalidateAll resets the flags to 0x2, and
 * executeBindings clears them, binds no values of its own and only runs the title bar's pending
 * bindings.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

public class ActivityDiscountDetailBindingImpl extends ActivityDiscountDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Included layouts of view 0, the root: include_title_bar goes to slot 1 and becomes the
        // IncludeTitleBarBinding passed to super.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, tv_buy is
        // slot 4 and is cast to TextView.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_bottom_price, 3);
        sViewsWithIds.put(R.id.tv_buy, 4);
        sViewsWithIds.put(R.id.tv_discount_title, 5);
        sViewsWithIds.put(R.id.tv_introduce, 6);
        sViewsWithIds.put(R.id.tv_subtitle_fake_price, 7);
        sViewsWithIds.put(R.id.tv_subtitle_type, 8);
        sViewsWithIds.put(R.id.tv_top_fake_price, 9);
        sViewsWithIds.put(R.id.tv_top_right_fake_price, 10);
        sViewsWithIds.put(R.id.tv_top_right_price, 11);
        sViewsWithIds.put(R.id.tv_top_type, 12);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiscountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDiscountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (IncludeTitleBarBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ShapeTextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                );
        this.layoutRoot.setTag(null);
        // Makes the title bar a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since only this binding's executeBindings runs its bind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0, which the BR tables name "_all", counts; returning true lets the base
        // class schedule a rebind.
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
            // The flags are cleared under the lock before binding, so a change during the pass
            // sets a fresh bit and causes another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
