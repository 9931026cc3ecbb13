/*
 * Builds the check-in note binding from an already inflated root. The static tables say which slot
 * of a sixteen-entry array each id'd view and the title bar include land in. mapBindings fills
 * that array, and the private constructor casts each slot into its base field. Bits in mDirtyFlags
 * record pending work and are set by invalidateAll and by title bar changes. executeBindings
 * clears them and only forwards binding to the title bar, since this layout binds nothing of its
 * own.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeLinearLayout;
import com.safecarfy.guest.R;

public class ActivitySignBindingImpl extends ActivitySignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title bar include sits at slot 1, inside the root at slot 0; the name, slot and
        // layout arrays must stay aligned index by index.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 15, each used once; the constructor reads the same indices, so
        // adding a view means changing both places.
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.ad, 3);
        sViewsWithIds.put(R.id.e1, 4);
        sViewsWithIds.put(R.id.ll_image, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.image1_view, 7);
        sViewsWithIds.put(R.id.image2_view, 8);
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.edit_layout, 10);
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.ll2, 12);
        sViewsWithIds.put(R.id.cancel_button, 13);
        sViewsWithIds.put(R.id.submit_layout, 14);
        sViewsWithIds.put(R.id.ll3, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observed slot, id 0, which onFieldChange treats as
        // the title bar.
        super(bindingComponent, root, 1
                , (IncludeTitleBarBinding) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[5]
                , (ShapeLinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x2 alone marks a full refresh, and the title bar is
            // invalidated separately just below.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeTitleBarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change; any other id returns false and
        // leaves the flags alone.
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
            // Flags are cleared under the lock before the nested work, so a change raised during
            // binding sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
