/*
 * Concrete binding for the add-bill layout, which has no includes and no variables. Its static
 * table gives each view with an id a slot from 1 to 12. mapBindings fills a 13-slot array with the
 * root at 0, and the private constructor passes the typed slots to the parent. Because nothing is
 * bound, executeBindings only clears the dirty flag and no field changes are observed.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.safecarfy.guest.R;

public class ActivityAddBillBindingImpl extends ActivityAddBillBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.img_date_select, 5);
        sViewsWithIds.put(R.id.layout_oil, 6);
        sViewsWithIds.put(R.id.tv_oil, 7);
        sViewsWithIds.put(R.id.img_oil_select, 8);
        sViewsWithIds.put(R.id.et_expense, 9);
        sViewsWithIds.put(R.id.layout_remark, 10);
        sViewsWithIds.put(R.id.et_mark, 11);
        sViewsWithIds.put(R.id.layout_add, 12);
    }

    public ActivityAddBillBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 13 slots: slot 0 for the root plus the 12 views with ids from the static table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; 1 is the only bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is built with localFieldCount 0, so there are no observed fields and no
        // change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ActivityAddBillBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order. For example,
        // etExpense comes from slot 9, etMark from 11 and ivBack from 1.
        super(dataBindingComponent, view, 0, (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[11], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[1], (ShapeTextView) bindings[12], (ShapeLinearLayout) bindings[6], (ShapeLinearLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Schedules the initial rebind; with nothing bound, it only clears the flag.
        invalidateAll();
    }
}
