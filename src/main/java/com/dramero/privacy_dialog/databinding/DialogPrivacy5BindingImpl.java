/*
 * Builds the typed binding for one dialog layout from an inflated root and keeps its rebind state.
 * mapBindings fills an 11-slot array by view id via sViewsWithIds, and the private constructor
 * casts each slot into the matching superclass field and wraps the two stub slots in proxies. The
 * rebind methods share mDirtyFlags under a lock on this. invalidateAll marks it and requests a
 * rebind, and executeBindings clears it and then runs any bindings inflated from the stubs.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy5BindingImpl extends DialogPrivacy5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the listed ids take slots 1 to 10, giving the array size of 11
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shape_relative, 1);
        sViewsWithIds.put(R.id.action_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.linear_layout_compat, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
        sViewsWithIds.put(R.id.stub_one, 8);
        sViewsWithIds.put(R.id.stub_two, 9);
        sViewsWithIds.put(R.id.shape_frame, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogPrivacy5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot, not by name. linearLayout comes from linear_layout_compat in
        // slot 5, contentText from detail_text in slot 6, and footerText is cast to a plain
        // TextView to match its field.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Ties each stub proxy to this binding so that layouts inflated from the stubs are linked
        // back to it.
        this.stubOne.setContainingBinding(this);
        this.stubTwo.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flag, already set by the field initializer, with 1 and
        // schedules the first rebind.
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
            // Nonzero means work is pending. The flag is only zero between an executeBindings and
            // the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every call succeeds without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared inside the lock. The stub forwarding below runs outside it.
            mDirtyFlags = 0;
        }
        if (stubOne.getBinding() != null) {
            // Runs only once a stub has produced a binding. Before inflation getBinding returns
            // null and the stub is skipped.
            executeBindingsOn(stubOne.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            executeBindingsOn(stubTwo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
