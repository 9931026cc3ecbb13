/*
 * Carries one user's login result: identity, token, contact details, point and money balances,
 * binding and guest flags, and VIP period. Every field is nullable, so callers must handle missing
 * values.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class LoginInfoModel(
        val valid: String?,
        val id: String?,
        //微信昵称
        var nickname: String?,
        // 微信头像
        var headImgUrl: String?,
        val token: String?,
        //电话号码
        var mobile: String?,
        //用户积分
        var point: String?,
        var money: String?,
        var openId: String?,
        //是否绑定微信
        var isBindWechat: Boolean?,
        //是否是游客登录
        var isTourist: Boolean?,
        var userId: Int?,
        val vipStartTime: String?,
        val vipExpireTime: String?,
        val isForeverVip: Boolean?,
        val isVip: Boolean?,
        val inviteCode: String?
)
