/*
 * Immutable record of an id, a place name and tips, kept through code shrinking.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class Place(
    val id: String,
    val place: String,
    val tips: String
)
