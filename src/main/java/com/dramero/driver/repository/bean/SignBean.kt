package com.dramero.driver.repository.bean

import androidx.annotation.Keep

/**
 *@package:com.dramero.driver.repository.bean
 *@description: 标注对象
 */
@Keep
data class SignBean(
    val id: String,
    var content: String,
    var imageList: MutableList<String>,
    var isTemp: Boolean = false,
)
