/*
 * Binds an inflated cost-screen layout to its view fields and tracks whether a rebind is pending.
 * mapBindings walks the tree into a 20-slot array: slot 0 holds the root LinearLayout and slots 1
 * to 19 hold the views listed in the static table. The constructor casts each slot and hands them
 * to the base class in its parameter order. There are no variables, observed fields or includes,
 * so the rebind cycle only sets and clears one dirty bit.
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

public class ActivityTotalCostCarBindingImpl extends ActivityTotalCostCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_last_month, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.iv_next_month, 5);
        sViewsWithIds.put(R.id.calendar, 6);
        sViewsWithIds.put(R.id.tv_all_fee, 7);
        sViewsWithIds.put(R.id.tv_month_fee, 8);
        sViewsWithIds.put(R.id.tv_today_fee, 9);
        sViewsWithIds.put(R.id.layout_oil, 10);
        sViewsWithIds.put(R.id.img_oil_player, 11);
        sViewsWithIds.put(R.id.layout_baoyang, 12);
        // img_baoyan_player goes to slot 13, which becomes baoyangPlayerImage. Id spellings and
        // field names do not always agree, so follow the slot number.
        sViewsWithIds.put(R.id.img_baoyan_player, 13);
        sViewsWithIds.put(R.id.layout_maintance, 14);
        sViewsWithIds.put(R.id.img_maintance_player, 15);
        sViewsWithIds.put(R.id.layout_other, 16);
        sViewsWithIds.put(R.id.img_other_player, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.layout_empty, 19);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTotalCostCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 20 covers slots 0 to 19; a smaller count would leave no room for layout_empty
        // at slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTotalCostCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 6 (the calendar) comes
        // first, then slots 13, 15, 11 and 17 for the four category images.
        super(bindingComponent, root, 0
            , (com.necer.calendar.Miui10Calendar) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then attaches this binding to
        // the root, so the binding can be found from the view.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
