/*
 * Shows each city name string in an item_city_list row and marks the row selected when the name
 * equals the city stored under the "city" key, with 北京 as the default when none is stored.
 */
package com.dramero.driver.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.safecarfy.guest.R;

import unnamed.ConfigStore2;
import kotlin.jvm.internal.Intrinsics;

public final class CityListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CityListAdapter() {
        super(R.layout.item_city_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The same t1 view both shows the name and carries the selected state set below.
        holder.setText(R.id.t1, item);
        ((TextView) holder.itemView.findViewById(R.id.t1)).setSelected(Intrinsics.areEqual(ConfigStore2.INSTANCE.getString("city", "北京"), item));
    }
}
