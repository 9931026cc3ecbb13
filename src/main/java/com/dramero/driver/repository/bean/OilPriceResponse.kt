package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 * getDailyOilPrice 的数据；list 可能为空
 */
@Keep
data class OilPriceResponse(
    var list: List<OilPriceBean>?
)
