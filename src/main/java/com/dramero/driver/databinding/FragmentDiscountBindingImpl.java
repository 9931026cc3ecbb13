/*
 * Finds a fragment layout's views once, at construction, and afterwards only tracks whether a
 * rebind is pending. A static table gives each view id a slot, mapBindings fills an array of views
 * by those slots, and the private constructor casts each slot into the parent's constructor. The
 * class keeps no variables and watches no observable fields, so a rebind does nothing but clear
 * the dirty flag.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class FragmentDiscountBindingImpl extends FragmentDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root that
        // the constructor reads from bindings[0]. For example, fl_ad goes to slot 9, and
        // bindings[9] becomes the first FrameLayout argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_platform_discount, 1);
        sViewsWithIds.put(R.id.tv_tab_meituan, 2);
        sViewsWithIds.put(R.id.tv_tab_elm, 3);
        sViewsWithIds.put(R.id.tv_privacy_id, 4);
        sViewsWithIds.put(R.id.layout_discount, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.layout_buy, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.fl_ad, 9);
        sViewsWithIds.put(R.id.layout_discount_video_area, 10);
        sViewsWithIds.put(R.id.layout_discount_music_area, 11);
        sViewsWithIds.put(R.id.layout_discount_reader_area, 12);
        sViewsWithIds.put(R.id.layout_discount_tools_area, 13);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    public FragmentDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the highest slot (13) plus one, so a new id in the table needs this
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange returning
        // false for every field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            );
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, and setRootTag then stores this
        // binding on the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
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
        // Nothing is stored: every variable id and value is accepted with a result of true and
        // then dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to the views, so clearing the flag under
            // the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
