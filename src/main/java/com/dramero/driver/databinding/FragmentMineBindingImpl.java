/*
 * Builds the Mine screen binding from an already inflated root view. mapBindings walks the view
 * tree once and fills a 16-slot array, with sViewsWithIds deciding which slot each id lands in.
 * The private constructor then casts those slots into the parent's fields. The layout has no
 * binding expressions, so the dirty-flag cycle only records that a first pass is pending: the
 * constructor calls invalidateAll, requestRebind schedules a pass, and executeBindings just clears
 * the flag.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 15 and must match the bindings[] indexes in the private constructor;
        // slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.privacy, 3);
        sViewsWithIds.put(R.id.privacy_id, 4);
        sViewsWithIds.put(R.id.account, 5);
        sViewsWithIds.put(R.id.feedback, 6);
        sViewsWithIds.put(R.id.profile_report, 7);
        sViewsWithIds.put(R.id.customer, 8);
        sViewsWithIds.put(R.id.agreement, 9);
        sViewsWithIds.put(R.id.no_login, 10);
        sViewsWithIds.put(R.id.profile_list, 11);
        sViewsWithIds.put(R.id.sdk_list, 12);
        sViewsWithIds.put(R.id.about_us, 13);
        sViewsWithIds.put(R.id.filling_number, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
    }

    /**
     * The root LinearLayout, which has no field in the parent class; it is kept here so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings already reports true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, the root plus 15 views with ids; with a smaller count an index
        // such as bindings[15] would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (FrameLayout) bindings[15]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, which frees the plain
        // view tag for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is set here, because there are no variables or observed fields that
            // would need bits of their own.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules one pass for a later frame; repeated calls before that pass
        // produce a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes a flag written on another thread visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored; true
        // tells the caller the call was handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so a pass only clears the flags; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
