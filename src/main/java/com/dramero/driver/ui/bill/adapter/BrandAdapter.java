/*
 * Shows brand beans as tappable labels and reports the tapped bean through an optional listener.
 * convert picks one of two background-and-text color pairs from the bean's selected flag. It
 * applies the background through the view's shape builder and sets the text color directly.
 */
package com.dramero.driver.ui.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemBrandBinding;
import com.safecarfy.guest.R;

import unnamed.BrandBean;
import unnamed.ColorUtilsKt;
import com.allen.library.helper.ShapeBuilder;

public final class BrandAdapter extends BaseQuickAdapter<BrandBean, BaseDataBindingHolder<ItemBrandBinding>> {

    public interface OnBrandClickListener {
        void onBrandClick(BrandBean brand);
    }

    private OnBrandClickListener mListener;

    public BrandAdapter() {
        super(R.layout.item_brand);
    }

    public void setListener(OnBrandClickListener listener) {
        mListener = listener;
    }

    /**
     * Both branches set the fill and the text color, so a recycled view never keeps the colors of
     * the brand it showed before.
     */
    @Override
    protected void convert(final BaseDataBindingHolder<ItemBrandBinding> holder, final BrandBean item) {
        ItemBrandBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.brandText.setText(item.getName());
            if (item.isSelected()) {
                ShapeBuilder builder = binding.brandText.getShapeBuilder();
                // A missing builder, or a null result from setShapeSolidColor, skips only the
                // background change; the text color below is still applied.
                if (builder != null) {
                    ShapeBuilder coloredBuilder = builder.setShapeSolidColor(ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
                    if (coloredBuilder != null) {
                        coloredBuilder.into(binding.brandText);
                    }
                }
                binding.brandText.setTextColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null));

            } else {
                ShapeBuilder builder = binding.brandText.getShapeBuilder();
                if (builder != null) {
                    ShapeBuilder coloredBuilder = builder.setShapeSolidColor(ColorUtilsKt.parseColor("#EBEBEB", 0, 1, null));
                    if (coloredBuilder != null) {
                        coloredBuilder.into(binding.brandText);
                    }
                }
                binding.brandText.setTextColor(ColorUtilsKt.parseColor("#3A3A3A", 0, 1, null));
            }
            // The listener field is read when the click happens, so the brand goes to whichever
            // listener is set at that moment, and nothing happens if none is.
            binding.brandText.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBrandClick(item);
                }
            });
        }
    }
}
