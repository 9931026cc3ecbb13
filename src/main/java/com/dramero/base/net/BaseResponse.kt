package com.dramero.base.net

import androidx.annotation.Keep

/**
 * 接口返回的外层结构 {code, msg, data}
 */
@Keep
data class BaseResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
