/*
 * Repeats LoginInfoModel's four VIP fields in a smaller, all-nullable model.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class MemberInfo(
        val isVip: Boolean?,
        val isForeverVip: Boolean?,
        val vipStartTime: String?,
        val vipExpireTime: String?
)
