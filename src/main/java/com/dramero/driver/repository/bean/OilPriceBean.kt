package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 * 一个城市的当日油价（92、95、98 号汽油与 0 号柴油）；selected 是界面上的选中状态
 */
@Keep
data class OilPriceBean(
    var city: String?,
    var ninetyTwo: String?,
    var ninetyFive: String?,
    var ninetyEight: String?,
    var zero: String?,
    @get:JvmName("isSelected")
    var selected: Boolean = false
)
