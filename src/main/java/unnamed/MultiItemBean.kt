package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a multi-type list: its payload ([item], null for an ad row) and its type. */
open class MultiItemBean(val item: Any?, override val itemType: Int) : MultiItemEntity
