/*
 * Renders each group of DiscountBeans as one row: a brand header taken from the group's first
 * bean, a logo picked by matching that brand, and a horizontal nested list built with
 * DiscountAreaItemAdapter. A click on a nested item passes through that adapter's listener into
 * this adapter's OnDiscountClickListener, so the screen that owns the list needs to register only
 * one listener here.
 */
package com.dramero.driver.ui.discount.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemDiscountAreaBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.safecarfy.guest.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountAreaAdapter extends BaseQuickAdapter<ArrayList<DiscountBean>, BaseDataBindingHolder<ItemDiscountAreaBinding>> {
    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives clicks; while it is null, clicks are dropped.
     */
    private DiscountAreaAdapter.OnDiscountClickListener listener;

    public DiscountAreaAdapter() {
        super(R.layout.item_discount_area);
    }

    public final void setListener(DiscountAreaAdapter.OnDiscountClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDiscountAreaBinding> holder, ArrayList<DiscountBean> item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDiscountAreaBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // For an empty group the brand text and logo are not touched, but the nested list is
            // still created and is simply empty.
            if (!item.isEmpty()) {
                // Every bean in a group is assumed to share a brand; only the first is looked at.
                String brand = item.get(0).getBrand();
                dataBinding.brandText.setText(brand);
                if (brand != null) {
                    // The brand must equal one of these strings exactly; a null or unlisted brand
                    // sets no logo, so the image keeps whatever it showed before.
                    switch (brand) {
                        case "优酷":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_youku);
                            break;
                        case "掌阅":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_zhangyue);
                            break;
                        case "知乎":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_zhihu);
                            break;
                        case "迅雷":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_xunlei);
                            break;
                        case "QQ音乐":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_qq);
                            break;
                        case "QQ阅读":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_qq_reader);
                            break;
                        case "爱奇艺":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_aqiyi);
                            break;
                        case "懒人听书":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_lanren);
                            break;
                        case "网易云音乐":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_wangyi);
                            break;
                        case "百度文库":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_wenku);
                            break;
                        case "百度网盘":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_baidu);
                            break;
                        case "芒果TV":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_mangguo);
                            break;
                        case "腾讯视频":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_tengxun);
                            break;
                        case "酷狗音乐":
                            dataBinding.logoImage.setImageResource(R.drawable.icon_logo_kugou);
                            break;
                        default:
                            break;
                    }
                }
            }
            RecyclerView recyclerView = dataBinding.recyclerView;
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means items are not
            // reversed, so the nested items scroll left to right.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            // A new nested adapter and layout manager are made on every bind, so no nested state
            // is shared between rows, even when a row's view is reused.
            DiscountAreaItemAdapter itemAdapter = new DiscountAreaItemAdapter();
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setListener(new DiscountAreaItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(DiscountBean item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    DiscountAreaAdapter.OnDiscountClickListener onDiscountClickListener = DiscountAreaAdapter.this.listener;
                    if (onDiscountClickListener != null) {
                        onDiscountClickListener.onDiscountClick(item);
                    }
                }
            });
            // The list is given only after the listener is set, so every nested item is bound with
            // clicks already wired.
            itemAdapter.setList(item);
        }
    }

    public interface OnDiscountClickListener {
        void onDiscountClick(DiscountBean discountBean);
    }
}
