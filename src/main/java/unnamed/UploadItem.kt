package unnamed

/** 一张待上传的举报图片：本地路径，上传成功后的地址（空串表示尚未上传）。 */
class UploadItem(val path: String?, var url: String?)
