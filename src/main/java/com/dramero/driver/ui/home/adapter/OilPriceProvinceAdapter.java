/*
 * Lists provinces as tappable labels for oil prices. The label whose bean reports selected gets a
 * blue fill with white text, and the others get grey with dark grey text. A click only forwards
 * the bound bean to the registered listener, and this adapter never changes a selected flag. The
 * listener's owner must update the beans and refresh the list for the highlight to move.
 */
package com.dramero.driver.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemOilPriceProvinceBinding;
import com.dramero.driver.repository.bean.OilPriceBean;
import com.safecarfy.guest.R;

import unnamed.ColorUtilsKt;
import com.allen.library.helper.ShapeBuilder;

public final class OilPriceProvinceAdapter
        extends BaseQuickAdapter<
                OilPriceBean, BaseDataBindingHolder<ItemOilPriceProvinceBinding>> {

    /**
     * Optional: it stays null until setCallback is called, and clicks are ignored while it is
     * null.
     */
    private OnPriceSelectListener callback;

    public OilPriceProvinceAdapter() {
        super(R.layout.item_oil_price_province, null);
    }

    public final void setCallback(OnPriceSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(
            BaseDataBindingHolder<ItemOilPriceProvinceBinding> holder, OilPriceBean item) {
        ItemOilPriceProvinceBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.provinceText.setText(item.getCity());
            // Both branches set the fill and the text colour, so a recycled row never keeps the
            // previous item's highlight.
            if (item.isSelected()) {
                final ShapeBuilder shapeBuilder = binding.provinceText.getShapeBuilder();
                // If the label has no shape builder, only the text colour changes and the
                // background keeps whatever the layout gave it.
                if (null != shapeBuilder) {
                    final ShapeBuilder builder =
                            shapeBuilder.setShapeSolidColor(
                                    ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
                    if (null != builder) {
                        builder.into(binding.provinceText);
                    }
                }
                binding.provinceText.setTextColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null));
            } else {
                final ShapeBuilder shapeBuilder = binding.provinceText.getShapeBuilder();
                if (null != shapeBuilder) {
                    final ShapeBuilder builder =
                            shapeBuilder.setShapeSolidColor(
                                    ColorUtilsKt.parseColor("#E1E1E1", 0, 1, null));
                    if (null != builder) {
                        builder.into(binding.provinceText);
                    }
                }
                binding.provinceText.setTextColor(ColorUtilsKt.parseColor("#676767", 0, 1, null));
            }
            binding.provinceText.setOnClickListener(
                    v -> {
                        if (null != callback) {
                            callback.onPriceSelected(item);
                        }
                    });
        }
    }

    public interface OnPriceSelectListener {
        void onPriceSelected(OilPriceBean bean);
    }
}
