/*
 * Turns an inflated view tree with a LinearLayout root into ActivityOilPriceDetailBinding. The
 * public constructor lets ViewDataBinding.mapBindings collect the root and the 16 ids of
 * sViewsWithIds into a 17-slot array, and the private constructor casts each slot into the field
 * it belongs to. No variables exist, so executeBindings merely clears dirtyFlags, while
 * invalidateAll sets it and requests a rebind.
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

public class ActivityOilPriceDetailBindingImpl extends ActivityOilPriceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the id order given here, not field order. Within each group the title comes
        // first, then the title2 id, then the price, and fl_ad takes slot 10 between the 95 and 98
        // groups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_province, 2);
        sViewsWithIds.put(R.id.tv_province, 3);
        sViewsWithIds.put(R.id.tv_oil_title_92, 4);
        sViewsWithIds.put(R.id.tv_oil_title2_92, 5);
        sViewsWithIds.put(R.id.tv_oil_price_92, 6);
        sViewsWithIds.put(R.id.tv_oil_title_95, 7);
        sViewsWithIds.put(R.id.tv_oil_title2_95, 8);
        sViewsWithIds.put(R.id.tv_oil_price_95, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        sViewsWithIds.put(R.id.tv_oil_title_98, 11);
        sViewsWithIds.put(R.id.tv_oil_title2_98, 12);
        sViewsWithIds.put(R.id.tv_oil_price_98, 13);
        sViewsWithIds.put(R.id.tv_oil_title_0, 14);
        sViewsWithIds.put(R.id.tv_oil_title2_0, 15);
        sViewsWithIds.put(R.id.tv_oil_price_0, 16);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set at creation, so hasPendingBindings answers true until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ActivityOilPriceDetailBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 17 covers the root at slot 0 plus ids 1 to 16.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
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
                // Any nonzero value means pending; executeBindings resets it to 0.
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


    private ActivityOilPriceDetailBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponentLayouts) {
        // Worked example: the fifth view argument, tvOilPrice92, reads slot 6, the slot given to
        // tv_oil_price_92; the ninth, tvOilSubtitle0, reads slot 15 from tv_oil_title2_0.
        super(bindings, root, 0
            , (android.widget.FrameLayout) bindingComponentLayouts[10]
            , (android.widget.ImageView) bindingComponentLayouts[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindingComponentLayouts[2]
            , (android.widget.TextView) bindingComponentLayouts[16]
            , (android.widget.TextView) bindingComponentLayouts[6]
            , (android.widget.TextView) bindingComponentLayouts[9]
            , (android.widget.TextView) bindingComponentLayouts[13]
            , (android.widget.TextView) bindingComponentLayouts[14]
            , (android.widget.TextView) bindingComponentLayouts[15]
            , (android.widget.TextView) bindingComponentLayouts[5]
            , (android.widget.TextView) bindingComponentLayouts[8]
            , (android.widget.TextView) bindingComponentLayouts[12]
            , (android.widget.TextView) bindingComponentLayouts[4]
            , (android.widget.TextView) bindingComponentLayouts[7]
            , (android.widget.TextView) bindingComponentLayouts[11]
            , (android.widget.TextView) bindingComponentLayouts[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingComponentLayouts[0];
        // Clears the root's layout tag, then stores this binding on the root so it can be found
        // from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
