/*
 * Supplies the views for DialogYinsiNewBinding from an inflated FrameLayout root. The public
 * constructor has mapBindings scan the tree into a 13-slot array, with slot 0 for the root and
 * slots 1 to 12 for the ids in viewIdMap. The private constructor casts each slot to its field
 * type and passes it on. mDirtyFlags starts at -1, is set to 1 by invalidateAll and is cleared to
 * 0 by executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.view.checkbox.SmoothCheckBox;
import com.safecarfy.guest.R;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_content, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tvDear, 3);
        // This id comes from another library's R class rather than the app's, so the layout's
        // scroll view must carry that id for slot 4 to be filled.
        viewIdMap.put(com.kwad.sdk.R.id.scrollView, 4);
        viewIdMap.put(R.id.ll_dear, 5);
        viewIdMap.put(R.id.tv_agreement, 6);
        viewIdMap.put(R.id.ll_agreement, 7);
        viewIdMap.put(R.id.ll_allow, 8);
        viewIdMap.put(R.id.check_box, 9);
        viewIdMap.put(R.id.tv_not_allow, 10);
        viewIdMap.put(R.id.img_top, 11);
        viewIdMap.put(R.id.ad_content, 12);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewIdMap));
    }

    private DialogYinsiNewBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order. For instance, ad_content in
        // slot 12 becomes the first view argument and tv_title in slot 2 the last, so both lists
        // must change together.
        super(component, root, 0
                , (ShapeFrameLayout) bindings[12]
                , (SmoothCheckBox) bindings[9]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[7]
                , (ShapeLinearLayout) bindings[8]
                , (LinearLayoutCompat) bindings[5]
                , (ShapeRelativeLayout) bindings[1]
                , (ScrollView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (ShapeTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings has run once.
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
