/*
 * Builds the concrete binding for the largest of these dialog layouts. One pass collects all
 * sixteen id-bearing views into an array, the constructor casts each slot into its base class
 * field, and both stubs are linked back to this binding. The layout has no variables or observed
 * fields, so a rebind only clears one dirty bit and forwards pending work to bindings already
 * inflated from the stubs.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy15BindingImpl extends DialogPrivacy15Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so ids take slots 1 to 16. For example, R.id.secondImage goes to slot 1 and
        // becomes the secondImage field, and R.id.firstTextView goes to slot 11, which is cast to
        // TextView rather than AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondImage, 1);
        sViewsWithIds.put(R.id.shapeRelative, 2);
        sViewsWithIds.put(R.id.thirdText, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.linearContent, 6);
        sViewsWithIds.put(R.id.secondText, 7);
        sViewsWithIds.put(R.id.thirdTextView, 8);
        sViewsWithIds.put(R.id.shapeLinear, 9);
        sViewsWithIds.put(R.id.firstImage, 10);
        sViewsWithIds.put(R.id.firstTextView, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.secondTextView, 13);
        sViewsWithIds.put(R.id.firstStub, 14);
        sViewsWithIds.put(R.id.secondStub, 15);
        sViewsWithIds.put(R.id.shapeFrame, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogPrivacy15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 must stay one above the highest slot in sViewsWithIds (16); an id mapped
        // to slot 17 or beyond would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the real view types in the layout. A plain TextView placed in a
        // slot cast to AppCompatTextView, or the reverse, throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , new ViewStubProxy((android.view.ViewStub) bindings[14])
            , new ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each stub proxy to this binding, so a binding created when its stub inflates is
        // attached here.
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
     * Only this binding's own dirty bit is examined; bindings of inflated stubs are not.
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
     * The layout declares no variables, so the value is ignored and true is returned for any id.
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
     * The dirty bit is reset under the lock before any work, so an invalidation during the pass
     * sets it again and brings another pass. The layout binds nothing itself; the pass only runs
     * pending bindings of stubs already inflated, checking each stub for a null binding first
     * because an uninflated stub has none.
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
