/*
 * Nearby-search response with nullable string status fields and an optional PoiBean list.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class AroundSearchResponse(
    var count: String?,
    var info: String?,
    var infocode: String?,
    var status: String?,
    var pois: List<PoiBean>?
)
