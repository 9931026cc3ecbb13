package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 *@package:com.dramero.driver.repository.bean
 */

@Keep
data class WeatherBean(
    var city: String?,
    var future: List<WeatherFutureBean>?,
    var realtime: WeatherRealtimeBean?
)
