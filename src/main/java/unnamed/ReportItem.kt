package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 举报页图片格子的一项：itemType 0 是已选的图片（path 为本地路径），1 是"添加图片"格（path 为 null）。
 * 视图模型称它 ImageItem，页面称它 ReportMultiEntity。
 */
class ReportItem(override val itemType: Int, val path: String?) : MultiItemEntity {
    /** 同 [path]，适配器按这个名字读取 */
    val imagePath: String?
        get() = path
}
