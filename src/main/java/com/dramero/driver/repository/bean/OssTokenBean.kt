package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 * 上传用的 OSS 临时凭证（doCommonGetPutObjectSts）
 */
@Keep
data class OssTokenBean(
    var endpoint: String?,
    var accessKeyId: String?,
    var accessKeySecret: String?,
    var securityToken: String?,
    var bucketName: String?,
    var cname: String?
)
