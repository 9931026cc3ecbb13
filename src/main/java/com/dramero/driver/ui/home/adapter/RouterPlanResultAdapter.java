/*
 * Lists candidate bus routes as cards, each showing the BusPath's duration, walking distance, its
 * ridden lines as wrapping chips and where the first ride boards. Every bind creates a new
 * RouterPlanLineAdapter with a FlexboxLayoutManager and hands it only the steps that carry bus
 * lines. Because the chips wrap, a route with many transfers continues onto further rows instead
 * of scrolling sideways.
 */
package com.dramero.driver.ui.home.adapter;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemRouterPlanResultBinding;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteFormatter;
import unnamed.ViewExtensions;

/** 路线规划结果适配器 */
public final class RouterPlanResultAdapter
        extends BaseQuickAdapter<BusPath, BaseDataBindingHolder<ItemRouterPlanResultBinding>> {

    /**
     * Supplies the context for each card's flexbox layout manager through getActivity.
     */
    private final FragmentActivity activity;

    public RouterPlanResultAdapter(final FragmentActivity activity) {
        super(R.layout.item_router_plan_result, null);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(
            BaseDataBindingHolder<ItemRouterPlanResultBinding> holder, BusPath item) {
        ItemRouterPlanResultBinding binding = holder.getDataBinding();
        if (null != binding) {
            // Unlike the detail pager, the duration here has no 全程 prefix, and the distance is the
            // walking distance only.
            binding.durationText.setText(
                    RouteFormatter.INSTANCE.formatDuration(item.getDuration()));
            binding.distanceText.setText(
                    RouteFormatter.INSTANCE.formatDistance(item.getWalkDistance()));
            // 路线规划适配
            final RouterPlanLineAdapter rpla = new RouterPlanLineAdapter();
            final FlexboxLayoutManager rlm = new FlexboxLayoutManager(getActivity());
            // Wrapping with items packed to the start lets a path with, say, five transfers break
            // into several left-aligned rows of chips.
            rlm.setFlexWrap(FlexWrap.WRAP);
            rlm.setJustifyContent(JustifyContent.FLEX_START);
            binding.lineRecycler.setLayoutManager(rlm);
            binding.lineRecycler.setAdapter(rpla);
            final List<BusStep> datas = new ArrayList<>();
            // Steps without bus lines, such as walking legs, are left out, because the chip
            // adapter needs at least one bus line per step.
            for (BusStep step : item.getSteps()) {
                if (!step.getBusLines().isEmpty()) {
                    datas.add(step);
                }
            }
            rpla.setList(datas);
            // The hint names the departure station of the first kept step's first line, followed
            // by 上车. It is hidden when the path has no ridden step.
            if (!datas.isEmpty()) {
                final BusStep it = datas.get(0);
                if (!it.getBusLines().isEmpty()) {
                    ViewExtensions.show(binding.lineInfoText);
                    final RouteBusLineItem lineItem = it.getBusLines().get(0);
                    binding.lineInfoText.setText(
                            lineItem.getDepartureBusStation().getBusStationName() + "上车");
                } else {
                    ViewExtensions.hide(binding.lineInfoText);
                }
            } else {
                ViewExtensions.hide(binding.lineInfoText);
            }
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
