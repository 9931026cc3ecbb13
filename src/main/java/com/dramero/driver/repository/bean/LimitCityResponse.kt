package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 * getLimitCity 的数据：有限行信息的城市
 */
@Keep
data class LimitCityResponse(
    var cities: List<LimitCityBean>
)
