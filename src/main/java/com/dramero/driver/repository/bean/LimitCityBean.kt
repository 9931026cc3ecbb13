package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 * 有限行信息的城市
 */
@Keep
data class LimitCityBean(
    var name: String
)
