package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 * 获取手机归属地
 */
@Keep
data class PhoneOriginBean(
    val curFee: String?,
    val tel: String?
)
