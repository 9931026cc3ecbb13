/*
 * Pairs an error code and reason with an optional inspection result.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class InspectVehicleResponse(
    var error_code: Int,
    var reason: String?,
    var result: InspectVehicleBean?
)
