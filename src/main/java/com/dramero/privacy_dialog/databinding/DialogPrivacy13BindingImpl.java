/*
 * Builds the concrete binding for this dialog layout. A single pass gathers every view with an id
 * into an array, the constructor casts the slots into the base class fields, and both stubs are
 * linked back to this binding. There are no variables or observed fields, so a rebind clears one
 * dirty bit and hands pending work to any binding a stub has already inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy13BindingImpl extends DialogPrivacy13Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the array that mapBindings fills; slot 0 is the root, so
        // numbering starts at 1. For example, R.id.imageView goes to slot 2, which the constructor
        // casts to ImageView and passes as imageView, while thirdText moves up to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shapeRelative, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.thirdText, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.linearContent, 6);
        sViewsWithIds.put(R.id.secondText, 7);
        sViewsWithIds.put(R.id.firstStub, 8);
        sViewsWithIds.put(R.id.secondStub, 9);
        sViewsWithIds.put(R.id.shapeFrame, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogPrivacy13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 must remain one above the highest slot in sViewsWithIds (10), otherwise
        // that slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[8])
            , new ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        // The inflated layout's root must be a FrameLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Connects each stub proxy to this binding, so that the binding made when the stub
        // inflates belongs to this one.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own dirty bit counts here; pending work in inflated stub bindings is not
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so the value is ignored and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the dirty bit under the lock before the pass means an invalidation arriving
     * mid-pass re-marks the binding and causes another pass. Nothing in this layout is bound
     * directly; the pass only runs pending bindings of stubs that have been inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (firstStub.getBinding() != null) {
            executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            executeBindingsOn(secondStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
