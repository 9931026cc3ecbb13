/*
 * Shows DiscountBean options as selectable tiles: the one at selectedPosition gets a filled
 * background and white text, the rest white with grey text. displayMode chooses whether the text
 * is built from the fake price or taken from tips. A tap reports the item and its position through
 * OnDetailClickListener; moving the highlight takes a separate setSelection call, which redraws
 * every row.
 */
package com.dramero.driver.ui.discount.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemDiscountDetailBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.safecarfy.guest.R;

import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class DiscountDetailAdapter extends BaseQuickAdapter<DiscountBean, BaseDataBindingHolder<ItemDiscountDetailBinding>> {
    private DiscountDetailAdapter.OnDetailClickListener listener;
    /**
     * Starts at 0, so the first item is highlighted before any setSelection call; a value past the
     * end highlights nothing.
     */
    private int selectedPosition;
    /**
     * Mode 0 shows "<fake price>元代金券", e.g. a fake price of 20 gives "20元代金券"; any other value
     * shows the item's tips.
     */
    private int displayMode;

    public DiscountDetailAdapter() {
        super(R.layout.item_discount_detail);
    }

    /**
     * Only reports the tap; the highlight does not move unless the listener calls setSelection.
     */
    private static final void handleClick(DiscountDetailAdapter adapter, DiscountBean item, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        DiscountDetailAdapter.OnDetailClickListener onDetailClickListener = adapter.listener;
        if (onDetailClickListener != null) {
            onDetailClickListener.onDetailClick(item, position);
        }
    }

    /**
     * Both fields are set before the full refresh, so every row is redrawn once with the new
     * highlight and text mode, clearing the old highlight as well.
     */
    public final void setSelection(int position, int mode) {
        this.displayMode = mode;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void setListener(DiscountDetailAdapter.OnDetailClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDiscountDetailBinding> holder, DiscountBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDiscountDetailBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // The position comes from the item's place in the data list, not from the holder, and
            // is compared with selectedPosition and captured for the click.
            int position = getItemPosition(item);
            if (position == selectedPosition) {
                ShapeBuilder shapeBuilder = dataBinding.rootLayout.getShapeBuilder();
                if (shapeBuilder != null && (shapeBuilder = shapeBuilder.setShapeSolidColor(Color.parseColor("#FF02AF9A"))) != null) {
                    shapeBuilder.into(dataBinding.rootLayout);
                }
                dataBinding.infoText.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                ShapeBuilder shapeBuilder = dataBinding.rootLayout.getShapeBuilder();
                if (shapeBuilder != null && (shapeBuilder = shapeBuilder.setShapeSolidColor(Color.parseColor("#FFFFFFFF"))) != null) {
                    shapeBuilder.into(dataBinding.rootLayout);
                }
                dataBinding.infoText.setTextColor(Color.parseColor("#FF898989"));
            }
            if (displayMode == 0) {
                dataBinding.infoText.setText(item.getFake_price() + "元代金券");
            } else {
                dataBinding.infoText.setText(item.getTips());
            }
            DiscountDetailAdapter adapter = this;
            // The position is fixed at bind time; it stays correct because each setSelection call
            // rebinds every row.
            dataBinding.rootLayout.setOnClickListener(view -> handleClick(adapter, item, position, view));
        }
    }

    public interface OnDetailClickListener {
        void onDetailClick(DiscountBean item, int position);
    }
}
