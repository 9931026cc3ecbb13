/*
 * Binds the screen-cast layout into a nine-slot array. Slot 0 holds the root linear layout, and
 * slots 1 to 8 hold the views with ids. Nothing is included or observed, so the dirty-flag word
 * uses only bit 0x1, which means refresh everything. Invalidating sets that bit and schedules a
 * rebind. The bind pass only clears it, because no expressions are bound.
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

import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

public class ActivityProjectScreenBindingImpl extends ActivityProjectScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indices run 1 to 8 in the order the parent's constructor takes its views.
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.device_name_text, 2);
        sViewsWithIds.put(R.id.web_set_text, 3);
        sViewsWithIds.put(R.id.copy_text, 4);
        sViewsWithIds.put(R.id.copy_net_button, 5);
        sViewsWithIds.put(R.id.stop_button, 6);
        sViewsWithIds.put(R.id.privacy_text, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A value of -1 marks the binding dirty until the first bind pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityProjectScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ShapeTextView) bindings[5]
                , (ShapeTextView) bindings[6]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[8]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag, which the mapping step has already read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, and it stands for a full refresh.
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
        // No variable is stored; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; the views are driven from code elsewhere.
            mDirtyFlags = 0;
        }
    }
}
