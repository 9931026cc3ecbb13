/*
 * Binds DiscountBean rows whose background and heading depend on a platform flag set on the
 * adapter; each row shows the bean's price.
 */
package com.dramero.driver.ui.discount.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemDiscountBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.safecarfy.guest.R;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountAdapter extends BaseQuickAdapter<DiscountBean, BaseDataBindingHolder<ItemDiscountBinding>> {
    /**
     * Defaults to 0; setPlatform changes only this field and does not refresh rows already on
     * screen, so it should be called before data is set.
     */
    private int platform;

    public DiscountAdapter() {
        super(R.layout.item_discount);
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDiscountBinding> holder, DiscountBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDiscountBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // Platform 0 selects the first background and heading; every other value, not just 1,
            // selects the second pair.
            if (platform == 0) {
                dataBinding.rootLayout.setBackgroundResource(R.drawable.bg_item_discount_meituan);
                dataBinding.titleText.setText("美团省红包");
            } else {
                dataBinding.rootLayout.setBackgroundResource(R.drawable.bg_item_discount_elm);
                dataBinding.titleText.setText("饿了么省红包");
            }
            // Only the price comes from the item; the title and background depend on the platform
            // alone.
            dataBinding.priceText.setText(item.getPrice());
        }
    }
}
