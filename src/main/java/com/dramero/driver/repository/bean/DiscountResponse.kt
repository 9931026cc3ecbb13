/*
 * Wraps the list of discount entries, which may be null.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class DiscountResponse(
    var list: MutableList<DiscountBean>?
)
