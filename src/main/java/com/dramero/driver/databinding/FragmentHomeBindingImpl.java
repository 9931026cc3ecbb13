/*
 * Finds the 36 views of one fragment layout in a single pass and hands them to the abstract
 * holder's constructor. A static table maps each view id to an array slot, mapBindings walks the
 * root view and fills that array, and the constructor casts each slot to the type of its field.
 * After that the class only records whether a rebind is pending. It has no variables and watches
 * no fields, so a rebind just clears the flag.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.safecarfy.guest.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 36 with no gaps or repeats, and slot 0 is kept for the root, which
        // is read later from bindings[0]. Giving two ids the same slot would put both views at one
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_privacy_id, 1);
        sViewsWithIds.put(R.id.iv_home_weather, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.layout_weather, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_weather, 6);
        sViewsWithIds.put(R.id.tv_dressing_brief, 7);
        sViewsWithIds.put(R.id.tv_flu_brief, 8);
        sViewsWithIds.put(R.id.tv_uv_brief, 9);
        sViewsWithIds.put(R.id.tv_airing_brief, 10);
        sViewsWithIds.put(R.id.tv_morning_sport_brief, 11);
        sViewsWithIds.put(R.id.tv_travel_brief, 12);
        sViewsWithIds.put(R.id.tv_fishing_brief, 13);
        sViewsWithIds.put(R.id.tv_umbrella_brief, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
        // These ids are camelCase, unlike the snake_case ids around them; each R.id name has to
        // match the layout id exactly as it is written.
        sViewsWithIds.put(R.id.llCity, 16);
        sViewsWithIds.put(R.id.tvCity, 17);
        sViewsWithIds.put(R.id.sllNoTrafficData, 18);
        sViewsWithIds.put(R.id.sllTraffic, 19);
        sViewsWithIds.put(R.id.tvDay, 20);
        sViewsWithIds.put(R.id.fl_data, 21);
        sViewsWithIds.put(R.id.tvDay1, 22);
        sViewsWithIds.put(R.id.fl_data1, 23);
        sViewsWithIds.put(R.id.layout_test_speed, 24);
        sViewsWithIds.put(R.id.layout_road_condition, 25);
        sViewsWithIds.put(R.id.layout_compute, 26);
        sViewsWithIds.put(R.id.img_player_check_up, 27);
        sViewsWithIds.put(R.id.layout_driver_license_manager, 28);
        sViewsWithIds.put(R.id.img_player_driver, 29);
        sViewsWithIds.put(R.id.layout_expire_date, 30);
        sViewsWithIds.put(R.id.img_player_reminder, 31);
        sViewsWithIds.put(R.id.layout_timer, 32);
        sViewsWithIds.put(R.id.img_player_parking_meter, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.vp2, 35);
        sViewsWithIds.put(R.id.tv_traffic_info, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot (36) plus one. Adding an id without raising it overruns the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent's parameter list, not the slot order: flData comes
        // from slot 21, and flData1 comes after it from slot 23. A wrong index that has the same
        // type still compiles and binds the wrong view. A wrong type throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            );
        // Slot 0 holds the outer RelativeLayout. The parent has no field for it, so it is kept
        // here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, and setRootTag then attaches
        // this binding to the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks for a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 1 instead of OR-ing in a bit is enough, because that single bit
                // is the only state this binding keeps.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a flag set on one thread is seen from
            // another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: every id and value is accepted with a result of true and then
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable field was registered (the local field
        // count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is all that a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
