/*
 * Holds typed references to the bus route planner's views: back button, start and end texts with
 * the swap image between them, and a tab strip over a paging view. There is no include, so each
 * field is a plain view found by id. A concrete subclass resolves them and passes them to the
 * constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The bus route planner: start and end, the swap button, and the plan tabs with their pages.
 */
public abstract class ActivityRouterPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView startText;

    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor stores each view in a final field, in the same order as the declarations,
     * and forwards the root, binding component and local field count to the parent.
     */
    protected ActivityRouterPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage,
            TextView startText,
            ImageView switchImage,
            TextView endText,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.startText = startText;
        this.switchImage = switchImage;
        this.endText = endText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
