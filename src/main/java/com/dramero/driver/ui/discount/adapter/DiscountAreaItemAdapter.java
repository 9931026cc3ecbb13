/*
 * Binds single DiscountBeans as tiles showing tips and title, and reports a tap on a tile through
 * OnItemClickListener. DiscountAreaAdapter creates one per group row and uses its listener to
 * forward the tapped bean upward.
 */
package com.dramero.driver.ui.discount.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemDiscountAreaItemBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.safecarfy.guest.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 折扣列表子项适配器
 */
public final class DiscountAreaItemAdapter extends BaseQuickAdapter<DiscountBean, BaseDataBindingHolder<ItemDiscountAreaItemBinding>> {
    /**
     * Set once per instance by the outer row adapter; while it is null, taps do nothing.
     */
    private DiscountAreaItemAdapter.OnItemClickListener listener;

    public DiscountAreaItemAdapter() {
        super(R.layout.item_discount_area_item);
    }

    public final void setListener(DiscountAreaItemAdapter.OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDiscountAreaItemBinding> holder, DiscountBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDiscountAreaItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tipsText.setText(item.getTips());
            dataBinding.titleText.setText(item.getTitle());
            DiscountAreaItemAdapter adapter = this;
            // The lambda captures this bound item, so a reused view reports whichever bean was
            // bound to it last.
            dataBinding.rootLayout.setOnClickListener(view -> handleClick(adapter, item, view));
        }
    }

    /**
     * Looks up the listener at tap time, so replacing it through setListener affects tiles that
     * are already bound.
     */
    private static final void handleClick(DiscountAreaItemAdapter adapter, DiscountBean item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        DiscountAreaItemAdapter.OnItemClickListener onItemClickListener = adapter.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DiscountBean discountBean);
    }
}
