/*
 * Shows each knowledge entry as a question title with its answer collapsed to one ellipsized line.
 * Tapping the expand icon switches that answer between one line and full height by changing the
 * TextView's max lines in place.
 */
package com.dramero.driver.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dramero.driver.repository.bean.CMKnowledgeBean;
import com.safecarfy.guest.R;

/** 车载知识列表适配器 */
public final class CarKnowledgeAdapter extends BaseQuickAdapter<CMKnowledgeBean, BaseViewHolder> {

    public CarKnowledgeAdapter() {
        super(R.layout.item_car_knowledge, null);
    }

    // 在单行省略与完整显示之间切换
    private static void toggleExpand(final TextView ivContent, final View view) {
        if (ivContent.getMaxLines() == 1) {
            ivContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            ivContent.setMaxLines(1);
            ivContent.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CMKnowledgeBean item) {
        holder.setText(R.id.tv_title, item.getQuestion());
        holder.setText(R.id.tv_content, item.getAnswer());
        ImageView ivExpand = holder.getView(R.id.iv_expand);
        TextView ivContent = holder.getView(R.id.tv_content);
        // The expand state lives on the TextView, not the item, so binding resets it to collapsed.
        ivContent.setMaxLines(1);
        ivContent.setEllipsize(TextUtils.TruncateAt.END);
        ivExpand.setOnClickListener(v -> toggleExpand(ivContent, v));
    }
}
