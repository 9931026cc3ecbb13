/*
 * Renders a multi-type list where type 1 rows show one PoiBean and type 2 rows fall through to the
 * base ad adapter. A type 1 row shows the name, address, today's opening time, rating, first photo
 * and phone area. Host code registers an ItemActionListener through setCallback. Taps on a row or
 * its phone area are then forwarded to that listener together with the PoiBean the row was bound
 * with.
 */
package com.dramero.driver.ui.life.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.allen.library.shape.ShapeLinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.base.BaseAdMultiItemQuickAdapter
import com.dramero.driver.repository.bean.PoiBean
import com.safecarfy.guest.R
import unnamed.MultiItemBean

class LifeServiceAdapter(
    viewModel: BaseViewModel<*>
) : BaseAdMultiItemQuickAdapter(viewModel) {
    /**
     * Receives taps from service rows, and each method gets the PoiBean the row was bound with.
     */
    interface ItemActionListener {
        fun onItemClick(item: PoiBean)
        fun onCallClick(item: PoiBean)
    }

    init {
        // type 1: service list item
        addItemType(1, R.layout.item_life_service)
    }

    /**
     * Stays null until setCallback runs, and taps before that are dropped by the safe calls below.
     */
    private var callback: ItemActionListener? = null

    fun setCallback(callback: ItemActionListener) {
        this.callback = callback
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        when (holder.itemViewType) {
            1 -> {
                // Precondition: every type 1 item must carry a PoiBean in item, or this cast throws
                // ClassCastException.
                val data = item.item as PoiBean
                val layoutContainer = holder.getView<ShapeLinearLayout>(R.id.layout_container)
                val tvPoiName = holder.getView<TextView>(R.id.tv_poi_name)
                val tvPoiAddress = holder.getView<TextView>(R.id.tv_poi_address)
                val tvPoiTime = holder.getView<TextView>(R.id.tv_poi_time)
                val tvPoiScore = holder.getView<TextView>(R.id.tv_poi_score)
                val layoutPhone = holder.getView<LinearLayout>(R.id.layout_phone)
                val tvPoiPhone = holder.getView<TextView>(R.id.tv_poi_phone)
                val imgPoi = holder.getView<ImageFilterView>(R.id.img_poi)
                tvPoiName.text = data.name
                val address = data.address
                // A null address and an empty address both fall back to the fixed placeholder
                // text.
                if (address?.isNotEmpty() == true) {
                    tvPoiAddress.text = data.address
                } else {
                    tvPoiAddress.text = "暂无数据"
                }
                val business = data.business
                tvPoiTime.text = business?.opentime_today
                // A rating of 4.5 becomes "4.5分", while a missing business or rating leaves the
                // score blank.
                tvPoiScore.text = business?.rating?.let { "${it}分" } ?: ""
                // A null photo list is treated as empty, and only the first photo, if there is
                // one, is loaded.
                val photos = data.photos ?: arrayListOf()
                if (photos.isNotEmpty()) {
                    Glide.with(imgPoi)
                        .load(photos[0].url)
                        .centerCrop()
                        .error(R.drawable.icon_app_logo)
                        .placeholder(R.drawable.icon_app_logo)
                        .into(imgPoi)
                } else {
                    // A recycled holder may still have a load running for an earlier row, and
                    // clearing it keeps that image from later replacing the logo.
                    Glide.with(imgPoi).clear(imgPoi)
                    imgPoi.setImageResource(R.drawable.icon_app_logo)
                }
                // Listeners are set on every bind so that a recycled row reports its current
                // PoiBean rather than the one it showed before.
                layoutPhone.setOnClickListener {
                    callback?.onCallClick(data)
                }
                layoutContainer.setOnClickListener {
                    callback?.onItemClick(data)
                }
            }
            // type 2: ad item, handled by the base adapter
            2 -> {
                super.convert(holder, item)
            }
        }
    }
}
