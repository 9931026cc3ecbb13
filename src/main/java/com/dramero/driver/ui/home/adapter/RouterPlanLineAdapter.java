/*
 * Renders one chip per ridden BusStep: the step's line names joined into a title, a subway or
 * regular background chosen from that title, and an arrow after every chip but the last to show
 * the riding order. Each step must have at least one bus line, since the single-line branch reads
 * index 0 directly. Both route adapters in this package filter their steps to meet that.
 */
package com.dramero.driver.ui.home.adapter;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemRouterPlanLineBinding;
import com.safecarfy.guest.R;

import unnamed.ColorUtilsKt;
import unnamed.RouteFormatter;
import kotlin.text.StringsKt;
import unnamed.ViewExtensions;

/** 路线规划适配器 */
public final class RouterPlanLineAdapter
        extends BaseQuickAdapter<BusStep, BaseDataBindingHolder<ItemRouterPlanLineBinding>> {
    public RouterPlanLineAdapter() {
        super(R.layout.item_router_plan_line, null);
    }

    @Override
    protected void convert(
            BaseDataBindingHolder<ItemRouterPlanLineBinding> holder, BusStep item) {
        ItemRouterPlanLineBinding binding = holder.getDataBinding();
        if (null != binding) {
            final StringBuilder titleBuffer = new StringBuilder();
            // Several lines are each passed through formatLineName and joined with slashes, so
            // lines A, B and C give A/B/C; null entries are skipped.
            if (item.getBusLines().size() > 1) {
                for (int i = 0; i < item.getBusLines().size(); i++) {
                    final RouteBusLineItem lineItem = item.getBusLines().get(i);
                    if (null == lineItem) {
                        continue;
                    }
                    titleBuffer.append(
                            RouteFormatter.INSTANCE.formatLineName(lineItem.getBusLineName()));
                    if (item.getBusLines().size() - 1 != i) {
                        titleBuffer.append("/");
                    }
                }
            } else {
                final RouteBusLineItem lineItem = item.getBusLines().get(0);
                titleBuffer.append(
                        RouteFormatter.INSTANCE.formatLineName(lineItem.getBusLineName()));
            }
            binding.lineNameText.setText(titleBuffer.toString());
            // Any title containing 地铁, even one of several joined names, gets the subway
            // background with white text. Every other title gets the line background with blue
            // text.
            if (StringsKt.contains(titleBuffer.toString(), "地铁", false)) {
                binding.bgLayout.setBackgroundResource(R.drawable.shape_subway_bg);
                binding.lineNameText.setTextColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null));
            } else {
                binding.bgLayout.setBackgroundResource(R.drawable.shape_line_bg);
                binding.lineNameText.setTextColor(ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
            }
            // The position is looked up from the item itself, so the last chip hides its trailing
            // arrow and every earlier one shows it.
            if (getItemCount() - 1 == getItemPosition(item)) {
                ViewExtensions.hide(binding.arrowImage);
            } else {
                ViewExtensions.show(binding.arrowImage);
            }
        }
    }
}
