/*
 * Finds the 38 views of one fragment layout in a single pass and hands them to the abstract
 * holder's constructor. A static table maps each view id to an array slot, mapBindings walks the
 * root view and fills that array, and the constructor casts each slot to the type of its field.
 * After that the class only tracks whether a rebind is pending. It has no variables and watches no
 * fields, so a rebind just clears the flag.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class FragmentLifeBindingImpl extends FragmentLifeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 38, each used once, and slot 0 is kept for the root. From slot 11
        // on, each layout id takes an odd slot and its ad image takes the next even one, ending
        // with 37 and 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_oil_flag, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.tv_privacy_id, 3);
        sViewsWithIds.put(R.id.tv_oil_price_92, 4);
        sViewsWithIds.put(R.id.tv_oil_price_95, 5);
        sViewsWithIds.put(R.id.tv_oil_price_98, 6);
        sViewsWithIds.put(R.id.tv_oil_price_0, 7);
        // layout_car_cost and iv_car_look_over_play take slots 8 and 9, and fl_ad takes 10, before
        // the paired entries begin.
        sViewsWithIds.put(R.id.layout_car_cost, 8);
        sViewsWithIds.put(R.id.iv_car_look_over_play, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        sViewsWithIds.put(R.id.layout_annual_nspection, 11);
        sViewsWithIds.put(R.id.img_annual_nspection_ad, 12);
        sViewsWithIds.put(R.id.layout_power_on, 13);
        sViewsWithIds.put(R.id.img_power_on_ad, 14);
        sViewsWithIds.put(R.id.layout_car_wrap, 15);
        sViewsWithIds.put(R.id.img_car_wrap_ad, 16);
        sViewsWithIds.put(R.id.layout_spray_painting, 17);
        sViewsWithIds.put(R.id.img_spray_painting_ad, 18);
        sViewsWithIds.put(R.id.layout_life_laundry, 19);
        sViewsWithIds.put(R.id.img_laundry_ad, 20);
        sViewsWithIds.put(R.id.layout_life_housekeeping, 21);
        sViewsWithIds.put(R.id.img_housekeeping_ad, 22);
        sViewsWithIds.put(R.id.layout_formaldehyde, 23);
        sViewsWithIds.put(R.id.img_formaldehyde_ad, 24);
        sViewsWithIds.put(R.id.layout_life_move_house, 25);
        sViewsWithIds.put(R.id.img_move_house_ad, 26);
        sViewsWithIds.put(R.id.layout_water, 27);
        sViewsWithIds.put(R.id.img_water_ad, 28);
        sViewsWithIds.put(R.id.layout_delicious_food, 29);
        sViewsWithIds.put(R.id.img_delicious_food_ad, 30);
        sViewsWithIds.put(R.id.layout_maintenance, 31);
        sViewsWithIds.put(R.id.img_maintenance_ad, 32);
        sViewsWithIds.put(R.id.layout_computer_repair, 33);
        sViewsWithIds.put(R.id.img_computer_repair_ad, 34);
        sViewsWithIds.put(R.id.layout_phone_repair, 35);
        sViewsWithIds.put(R.id.img_phone_repair_ad, 36);
        sViewsWithIds.put(R.id.layout_eletronic_repair, 37);
        sViewsWithIds.put(R.id.img_eletronic_repair_ad, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot (38) plus one. mapBindings writes the views by slot, so any id
        // past 38 needs a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the parent's parameter list. After flAd (slot 10) the
        // images follow by name, so imgCarWrapAd takes slot 16 and imgComputerRepairAd takes slot
        // 34. Each index must match the table above one for one, or the field gets the wrong view
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the outer RelativeLayout. The parent has no field for it, so it is kept
        // here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, and setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the only state here, so it is assigned directly rather than
                // OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks under the same lock that guards the writes, so a change made on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any id and value give a result of true and are then dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (count 0), so every change is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
