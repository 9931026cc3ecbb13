/*
 * Binds a list of places. Type 1 rows show the place name, its tips and a check-in label looked up
 * in PlaceSignStore by place id, and taps on the row's container go to the one registered
 * listener. Type 2 rows are handed to the base adapter.
 */
package com.dramero.driver.ui.mine.adapter

import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.base.BaseAdMultiItemQuickAdapter
import com.dramero.driver.repository.bean.Place
import com.dramero.driver.repository.bean.SignBean
import com.safecarfy.guest.R
import unnamed.MultiItemBean
import unnamed.PlaceSignStore

class CityAdapter(viewModel: BaseViewModel<*>) :
    BaseAdMultiItemQuickAdapter(viewModel) {
    private var callback: OnPlaceClickListener? = null

    init {
        addItemType(1, R.layout.item_city)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        when (holder.itemViewType) {
            1 -> {
                val place = item.item as Place
                val signBean: SignBean? = PlaceSignStore.INSTANCE.getSign(place.id)
                // A missing sign record or a temporary one shows "去打卡"; only a non-temporary
                // record shows "已打卡".
                if (signBean == null) {
                    holder.setText(R.id.t3, "去打卡")
                } else {
                    holder.setText(R.id.t3, if (!signBean.isTemp) "已打卡" else "去打卡")
                }

                // The click listener is set again on each bind, so a reused view always reports
                // the place it currently shows.
                holder.setText(R.id.t1, place.place)
                    .setText(R.id.t2, place.tips)
                    .getView<ShapeLinearLayout>(R.id.layout_container)
                    .setOnClickListener {
                        // Does nothing until setOnPlaceClickListener has been called.
                        callback?.onPlaceClick(place)
                    }
            }

            // type 2 is rendered by the base adapter
            2 -> {
                super.convert(holder, item)
            }
        }
    }

    interface OnPlaceClickListener {
        fun onPlaceClick(place: Place)
    }

    fun setOnPlaceClickListener(callback: OnPlaceClickListener) {
        // Replaces any earlier listener, because only one is held.
        this.callback = callback
    }

}
