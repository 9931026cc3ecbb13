/*
 * Binds the insurance expiry layout, which has no included layouts, variables or observed fields.
 * The public constructor maps the root into a 12-slot array; the private one passes slots 1 to 11
 * up as typed views, keeps slot 0 as the root and schedules a first bind, which only clears dirty
 * bit 0x1.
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

import com.safecarfy.guest.R;

public class ActivityExpireDateBindingImpl extends ActivityExpireDateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to array slots: jiaoqian_insurance_input is slot 6 and jiaoqian_brand_input is
        // slot 7, the reverse of the shangye pair, and the casts below must follow the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.shangye_brand_input, 2);
        sViewsWithIds.put(R.id.shangye_insurance_input, 3);
        sViewsWithIds.put(R.id.shangye_expire_text, 4);
        sViewsWithIds.put(R.id.shangye_expire_icon, 5);
        sViewsWithIds.put(R.id.jiaoqian_insurance_input, 6);
        sViewsWithIds.put(R.id.jiaoqian_brand_input, 7);
        sViewsWithIds.put(R.id.jiaoqian_expire_text, 8);
        sViewsWithIds.put(R.id.jiaoqian_expire_icon, 9);
        sViewsWithIds.put(R.id.save_layout, 10);
        sViewsWithIds.put(R.id.player_icon, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityExpireDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityExpireDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                );
        // Slot 0 is the root itself, kept here as mboundView0 rather than passed to super.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean the first bind, or one after invalidateAll, has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and not stored.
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
