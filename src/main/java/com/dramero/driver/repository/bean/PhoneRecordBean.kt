/*
 * Mutable record of a phone number, its city and its operator; Java-serializable.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PhoneRecordBean(
    var phone: String,
    var city: String,
    var operator: String
) : Serializable
