/*
 * Builds the concrete binding for this image variant of the dialog layout. One pass collects every
 * view with an id into an array, the constructor casts the array slots into the base class fields,
 * and both stubs are linked back to this binding. With no variables or observed fields, a rebind
 * only clears one dirty bit and forwards pending work to bindings already inflated from the stubs.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy12BindingImpl extends DialogPrivacy12Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, starting at 1 because
        // slot 0 is the root. For example, R.id.firstImage goes to slot 9, and the constructor
        // casts that slot to ImageView and passes it as the imageView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shapeRelative, 1);
        sViewsWithIds.put(R.id.thirdText, 2);
        sViewsWithIds.put(R.id.firstText, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.linearContent, 5);
        sViewsWithIds.put(R.id.secondText, 6);
        sViewsWithIds.put(R.id.firstStub, 7);
        sViewsWithIds.put(R.id.secondStub, 8);
        sViewsWithIds.put(R.id.firstImage, 9);
        sViewsWithIds.put(R.id.shapeFrame, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogPrivacy12BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 must stay one above the highest slot in sViewsWithIds (10); mapping an id
        // to a higher slot would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy12BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , new ViewStubProxy((android.view.ViewStub) bindings[7])
            , new ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // The layout root has to be a FrameLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties each stub proxy to this binding, so a binding created when the stub inflates is
        // attached here.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once the binding has
        // been built.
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
     * Only this binding's own dirty bit is checked; bindings of inflated stubs are not.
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
     * The layout has no variables, so the value is dropped and true is returned whatever the id.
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
     * The dirty bit is reset under the lock before the pass begins, so an invalidation during the
     * pass marks the binding dirty again for a later pass. The layout has no expressions of its
     * own; the pass only runs pending bindings of stubs that are already inflated.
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
