/*
 * Holds a single nullable openId value.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class BindWechatBean(val openId:String?)
