/*
 * Shows a report's chosen images followed by a chooser cell, with the layout picked by item type.
 * Type 0 loads the item's image path with Glide and passes delete taps to the callback given at
 * construction. Type 1 shows a count out of 4.
 */
package com.dramero.driver.ui.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.safecarfy.guest.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ReportItem;
import kotlin.Unit;

public final class ReportAdapter extends BaseMultiItemQuickAdapter<ReportItem, BaseViewHolder> {
    /**
     * Receives the tapped image item; this adapter does not remove it from its own data.
     */
    private final Function1<ReportItem, Unit> onDelete;
    public ReportAdapter(Function1<? super ReportItem, Unit> onDelete) {
        super();
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        this.onDelete = (Function1<ReportItem, Unit>) onDelete;
        addItemType(0, R.layout.adapter_report_image);
        addItemType(1, R.layout.adapter_report_choose);
    }
    @Override
    protected void convert(BaseViewHolder holder, ReportItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemType()) {
            case 0:
                RequestManager with = Glide.with((ImageView) holder.getView(R.id.iv_image));
                String imagePath = item.getImagePath();
                // A type-0 item must carry a path; a null path fails here.
                Intrinsics.checkNotNull(imagePath);
                with.load(imagePath).into((ImageView) holder.getView(R.id.iv_image));
                ((ImageView) holder.getView(R.id.iv_delete)).setOnClickListener(view -> {
                    Intrinsics.checkNotNullParameter(ReportAdapter.this, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    ReportAdapter.this.onDelete.invoke(item);
                });
                return;
            case 1:
                // With three images plus this chooser, the data size is 4 and the label reads 3/4.
                holder.setText(R.id.tv_limit, (getData().size() - 1) + "/4");
                return;
            // Other item types bind nothing.
            default:
                return;
        }
    }
}
