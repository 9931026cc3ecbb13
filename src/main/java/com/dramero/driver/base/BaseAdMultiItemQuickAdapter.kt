package com.dramero.driver.base

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.BaseViewModel
import com.safecarfy.guest.R
import unnamed.AdHost
import unnamed.MultiItemBean

/**
 * A list of rows of the subclass's own types and feed-ad rows (type 2). Each ad row is a container
 * that asks the ad layer for a feed ad of the screen on top when it is bound.
 */
open class BaseAdMultiItemQuickAdapter(viewModel: BaseViewModel<*>) :
    BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {

    init {
        addItemType(2, R.layout.item_feed_ad)
    }

    /** Sets the adapter up: the feed ads for its ad rows start loading. */
    fun initAdapter() = loadAds()

    /** Asks the ad layer to load feed ads ahead of the ad rows (no container yet). */
    fun loadAds() = AdHost.loadBanner(AdHost.INSTANCE, null, loadOnly = true)

    /** Replaces the rows. */
    fun setItems(items: List<MultiItemBean>) = setList(items)

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        if (holder.itemViewType == 2) {
            AdHost.loadBanner(AdHost.INSTANCE, holder.getView<FrameLayout>(R.id.fl_ad))
        }
    }
}
