/*
 * Renders each brand category as a titled row holding a four-column grid of its brands, driven by
 * a nested BrandAdapter. A brand tap in any inner grid is forwarded to this adapter's single
 * listener, so the caller handles brands from every category in one place.
 */
package com.dramero.driver.ui.bill.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemBrandCategoryBinding;
import com.safecarfy.guest.R;

import unnamed.BrandBean;
import unnamed.BrandCategoryBean;

public final class BrandCategoryAdapter extends BaseQuickAdapter<BrandCategoryBean, BaseDataBindingHolder<ItemBrandCategoryBinding>> {

    public interface OnBrandCategoryClickListener {
        void onBrandClick(BrandBean brand);

    }

    private OnBrandCategoryClickListener mListener;

    public BrandCategoryAdapter() {
        super(R.layout.item_brand_category);
    }

    public void setListener(OnBrandCategoryClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(final BaseDataBindingHolder<ItemBrandCategoryBinding> holder, final BrandCategoryBean item) {
        ItemBrandCategoryBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.nameText.setText(item.getName());
            RecyclerView recyclerView = binding.recyclerView;
            // Each bind installs a fresh layout manager and a fresh inner adapter, so a recycled
            // row drops the grid of the category it showed before.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            BrandAdapter adapter = new BrandAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setListener(new BrandAdapter.OnBrandClickListener() {
                @Override
                public void onBrandClick(BrandBean brand) {
                    // mListener is read per tap, so a listener set after binding still receives
                    // brands from the inner grids.
                    if (mListener != null) {
                        mListener.onBrandClick(brand);
                    }
                }
            });
            adapter.setList(item.getBrands());
        }
    }
}
