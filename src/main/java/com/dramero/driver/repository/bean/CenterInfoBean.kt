/*
 * Holds a user's profile, membership, balance and limit values, all nullable, so callers must
 * null-check any field they read.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class CenterInfoBean(
    val userId:String?,
    val nickname:String?,
    val headImgUrl:String?,
    val mobile:String?,
    val vipStartTime:String?,
    val vipExpireTime:String?,
    val isForeverVip: Boolean?,
    val isVip: Boolean?,
    val vipType: String?,
    var point:String?,
    var money:String?,
    var openId: String?,
    var isBindWechat: Boolean?,
    var isTourist: Boolean?,
    var hasIdCard: Boolean?,
    var hasNewGift:Boolean?,
    var dailyWithdrawCpmLimit:Int?,
    var homePageAdInsertLimit:Int?,
    var idiomPuzzleAdInsertLimit:Int?
)
