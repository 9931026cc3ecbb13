package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 *@package:com.dramero.driver.repository.bean
 */
@Keep
data class VipPayResponse (
    var orderString:String?
)
