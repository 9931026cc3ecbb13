/*
 * Resolves the sixteen views of FragmentBillBinding from an inflated RelativeLayout root.
 * mapBindings walks the tree into a 17-slot array, using viewIdMap to put each id in its slot and
 * the root in slot 0. The private constructor then casts the slots into the superclass parameter
 * order, stores the root, tags it with this binding and marks everything dirty. The dirty flag is
 * the only state, and executeBindings just clears it because no variable or observable field feeds
 * the views.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.necer.calendar.Miui10Calendar;
import com.safecarfy.guest.R;

public class FragmentBillBindingImpl extends FragmentBillBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers are fixed: 1 to 16 must each be used once and stay below the 17 passed to
        // mapBindings, or a view lands in the wrong cast.
        viewIdMap.put(R.id.tv_date, 1);
        viewIdMap.put(R.id.layout_date_select, 2);
        viewIdMap.put(R.id.calendar, 3);
        viewIdMap.put(R.id.tv_all_fee, 4);
        viewIdMap.put(R.id.tv_month_fee, 5);
        viewIdMap.put(R.id.tv_today_fee, 6);
        viewIdMap.put(R.id.layout_oil, 7);
        viewIdMap.put(R.id.img_oil_player, 8);
        viewIdMap.put(R.id.layout_baoyang, 9);
        viewIdMap.put(R.id.img_baoyan_player, 10);
        viewIdMap.put(R.id.layout_maintance, 11);
        viewIdMap.put(R.id.img_maintance_player, 12);
        viewIdMap.put(R.id.layout_other, 13);
        viewIdMap.put(R.id.img_other_player, 14);
        viewIdMap.put(R.id.recycler_view, 15);
        viewIdMap.put(R.id.layout_empty, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentBillBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, includedLayouts, viewIdMap));
    }

    private FragmentBillBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Worked example: tv_date is slot 1, and bindings[1] is the fourteenth view argument,
        // which the superclass stores as dateText. Likewise, layout_oil in slot 7 is the tenth
        // argument and becomes oilLayout.
        super(component, root, 0
                , (Miui10Calendar) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[9]
                , (ShapeLinearLayout) bindings[2]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[13]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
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
