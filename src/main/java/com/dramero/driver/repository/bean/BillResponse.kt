/*
 * Wraps a nullable list of BillBean records.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class BillResponse(
    var list: List<BillBean>?
)
