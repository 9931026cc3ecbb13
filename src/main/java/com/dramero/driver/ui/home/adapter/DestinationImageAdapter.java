/*
 * Binds each POI image entry by loading its URL into the row's image view with Glide,
 * center-cropped, and shows the app logo while loading and on failure.
 */
package com.dramero.driver.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemDestinationDetailBinding;
import com.dramero.driver.repository.bean.PoiImageBean;
import com.safecarfy.guest.R;

/** 目的地图片适配器 */
public final class DestinationImageAdapter
        extends BaseQuickAdapter<
                PoiImageBean, BaseDataBindingHolder<ItemDestinationDetailBinding>> {

    public DestinationImageAdapter() {
        super(R.layout.item_destination_detail, null);
    }

    @Override
    protected void convert(
            BaseDataBindingHolder<ItemDestinationDetailBinding> holder, PoiImageBean item) {
        ItemDestinationDetailBinding binding = holder.getDataBinding();
        // Rows without a data binding are left untouched. The same logo serves as placeholder and
        // error drawable, so a row never stays blank whether its load is pending or has failed.
        if (null != binding) {
            Glide.with(binding.imageView)
                    .load(item.getUrl())
                    .centerCrop()
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo)
                    .into(binding.imageView);
        }
    }
}
