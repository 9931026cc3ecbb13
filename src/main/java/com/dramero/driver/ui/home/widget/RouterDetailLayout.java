/*
 * Inflates a layout holding a RecyclerView and shows route step items in it as a vertical list.
 * The constructor attaches a RouterPlanDetailAdapter, which is built from the context, so that
 * context must be an AdBaseActivity. setBusStepData then feeds items into that adapter. If the
 * inflated layout has no recyclerView, the adapter is never created, and setBusStepData throws.
 */
package com.dramero.driver.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.ui.home.adapter.RouterPlanDetailAdapter;
import com.safecarfy.guest.R;

import java.util.ArrayList;

import unnamed.RouteDetailItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RouterDetailLayout extends RelativeLayout {
    private RouterPlanDetailAdapter adapter;

    private RecyclerView recyclerView;

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setBusStepData(ArrayList<RouteDetailItem> busStepList) {
        Intrinsics.checkNotNullParameter(busStepList, "busStepList");
        RouterPlanDetailAdapter routerPlanDetailAdapter = this.adapter;
        if (routerPlanDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            routerPlanDetailAdapter = null;
        }
        // addData appends, so calling this twice shows both lists one after the other rather than
        // replacing the first.
        routerPlanDetailAdapter.addData(busStepList);
    }

    public RouterDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_router_detail, this);
        // The lookup result is null when the layout has no view with this id, hence the guard
        // below.
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            RecyclerView list = this.recyclerView;
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The cast throws ClassCastException unless the view is inflated with an
            // AdBaseActivity context.
            this.adapter = new RouterPlanDetailAdapter((AdBaseActivity) context);
            list.setAdapter(this.adapter);
        }
    }

    // Fills in default values for the arguments flagged in mask
    public RouterDetailLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null, and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RouterDetailLayout(android.content.Context context) {
        // Mask 6 defaults both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public RouterDetailLayout(android.content.Context context, android.util.AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }
}
