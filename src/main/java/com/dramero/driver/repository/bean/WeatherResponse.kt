/*
 * Wraps a weather reply: nullable error code, reason and WeatherBean result.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherResponse(
    var error_code: Int?,
    var reason: String?,
    var result: WeatherBean?
)
