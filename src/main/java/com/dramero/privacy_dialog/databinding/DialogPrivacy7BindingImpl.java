/*
 * Builds the DialogPrivacy7Binding view fields from an inflated root and manages its rebind state.
 * mapBindings fills a 13-slot array by view id using sViewsWithIds, and the private constructor
 * casts each slot into the matching superclass field and wraps the stub slots in proxies.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 * Setting it requests a rebind, and executeBindings clears it before running bindings that came
 * from inflated stubs.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy7BindingImpl extends DialogPrivacy7Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root frame and these twelve ids fill slots 1 to 12, so mapBindings is
        // given 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shape_relative, 1);
        sViewsWithIds.put(R.id.extra_image_view, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.linear_layout_compat, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.linear_layout, 8);
        sViewsWithIds.put(R.id.stub_one, 9);
        sViewsWithIds.put(R.id.stub_two, 10);
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.shape_frame, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogPrivacy7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. imageViewA takes image_view from slot 11 and
        // imageViewB takes extra_image_view from slot 2, so reordering slots or parameters would
        // swap the two images.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Gives each stub proxy a link to this binding so that layouts inflated from the stubs are
        // joined to it.
        this.stubOne.setContainingBinding(this);
        this.stubTwo.setContainingBinding(this);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 1 and schedules the
        // first rebind.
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
            // Only a zero flag means up to date. Zero is reached only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores its arguments and reports success, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock covers only the reset. The stub bindings run afterwards without holding it.
            mDirtyFlags = 0;
        }
        if (stubOne.getBinding() != null) {
            // Skipped while the stub has not been inflated, because getBinding returns null until
            // then.
            executeBindingsOn(stubOne.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            executeBindingsOn(stubTwo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
