/*
 * Holds current weather conditions. Every field is a nullable string, so an absent value stays
 * null. @Keep preserves the field names against shrinking.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherRealtimeBean(
    var aqi: String?,                //空气指数
    var direct: String?,             //风向
    var humidity: String?,           //湿度
    var info: String?,               //天气
    var power: String?,              //风级
    var temperature: String?,        //气温
    var wid: String?                 //天气标识
)
