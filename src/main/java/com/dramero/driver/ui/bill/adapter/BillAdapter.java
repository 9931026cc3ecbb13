/*
 * Binds each bill bean to a list row: convert turns the numeric type into a fixed label, shows the
 * amount, and wires the underlined edit text to an optional click listener that receives that
 * row's bean. The listener lives in one field and is read only when a click happens.
 */
package com.dramero.driver.ui.bill.adapter;

import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.driver.databinding.ItemBillBinding;
import com.dramero.driver.repository.bean.BillBean;
import com.safecarfy.guest.R;

public final class BillAdapter extends BaseQuickAdapter<BillBean, BaseDataBindingHolder<ItemBillBinding>> {

    public interface OnBillClickListener {
        void onBillClick(BillBean bill);
    }

    private OnBillClickListener mListener;

    public BillAdapter() {
        super(R.layout.item_bill);
    }

    public void setListener(OnBillClickListener listener) {
        mListener = listener;
    }

    /**
     * Types 1 to 4 each map to one label. A null type or any other number leaves the label empty,
     * so the row shows only the trailing colon.
     */
    @Override
    protected void convert(final BaseDataBindingHolder<ItemBillBinding> holder, final BillBean item) {
        ItemBillBinding binding = holder.getDataBinding();
        if (binding != null) {
            String feeTypeString = "";
            if (item.getType() != null && item.getType() == 1) {
                feeTypeString = "加油/充电";
            } else if (item.getType() != null && item.getType() == 2) {
                feeTypeString = "保养花费";
            } else if (item.getType() != null && item.getType() == 3) {
                feeTypeString = "维修花费";
            } else if (item.getType() != null && item.getType() == 4) {
                feeTypeString = "其他花费";
            }
            binding.feeText.setText(feeTypeString + "：");
            binding.feeCountText.setText(String.valueOf(item.getMoney()));
            binding.editText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // mListener is checked at click time, so a listener set after rows are bound still
            // receives their clicks.
            binding.editText.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBillClick(item);
                }
            });
        }
    }
}
