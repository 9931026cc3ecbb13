/*
 * Pages through bus route plans, showing for each BusPath its total duration, walking distance, a
 * horizontal strip of the ridden steps and the station where the first ride begins. Each bind
 * builds a fresh RouterPlanLineAdapter and layout manager for the page's inner list. It feeds that
 * list only the steps that carry bus lines.
 */
package com.dramero.driver.ui.home.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemRouterDetailPageBinding;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteFormatter;
import unnamed.ViewExtensions;

/** 路线详情页面适配器 */
public final class RouterDetailPagerAdapter
        extends BaseQuickAdapter<
                BusPath, BaseDataBindingHolder<ItemRouterDetailPageBinding>> {

    /**
     * Context for the inner list's layout manager.
     */
    private final FragmentActivity activity;

    public RouterDetailPagerAdapter(final FragmentActivity activity) {
        super(R.layout.item_router_detail_page, null);
        this.activity = activity;
    }

    @Override
    protected void convert(
            BaseDataBindingHolder<ItemRouterDetailPageBinding> holder, BusPath item) {
        ItemRouterDetailPageBinding binding = holder.getDataBinding();
        if (null != binding) {
            // The duration gets the 全程 prefix, and the distance shown is the path's walking
            // distance, not the full route length.
            binding.durationText.setText(
                    "全程" + RouteFormatter.INSTANCE.formatDuration(item.getDuration()));
            binding.distanceText.setText(
                    RouteFormatter.INSTANCE.formatDistance(item.getWalkDistance()));
            // 路线规划适配
            final RouterPlanLineAdapter rpla = new RouterPlanLineAdapter();
            final LinearLayoutManager rlm = new LinearLayoutManager(activity);
            rlm.setOrientation(RecyclerView.HORIZONTAL);
            binding.lineRecycler.setLayoutManager(rlm);
            binding.lineRecycler.setAdapter(rpla);
            final List<BusStep> datas = new ArrayList<>();
            // Walking-only steps have no bus lines and are dropped, because RouterPlanLineAdapter
            // reads the first bus line of every step it binds.
            for (BusStep step : item.getSteps()) {
                if (!step.getBusLines().isEmpty()) {
                    datas.add(step);
                }
            }
            rpla.setList(datas);
            // The boarding hint comes from the first kept step's first line. For example, walk,
            // then line A from station X, then line B shows X followed by 上车. With no ridden step
            // the hint is hidden.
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
