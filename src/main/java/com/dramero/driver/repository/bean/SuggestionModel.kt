/*
 * Serializable pair of brief and details strings, both empty by default.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SuggestionModel(
    var brief:String = "",
    var details:String = "",
):Serializable
