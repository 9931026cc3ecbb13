/*
 * Holds one forecast entry as nullable strings; @Keep keeps its fields from being renamed or
 * stripped.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherFutureBean(
    var date: String?,              //时间
    var direct: String?,            //风向
    var temperature: String?,       //气温区间
    var weather: String?            //天气
)
