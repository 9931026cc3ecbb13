package com.dramero.driver.repository.bean

import androidx.annotation.Keep

import java.io.Serializable

/**
 *@package:com.dramero.driver.repository.bean
 *@description: 限行实体
 */
@Keep
data class TrafficRestriction(var date: String = "", var plates: MutableList<String> = mutableListOf()): Serializable
