/*
 * Carries an inspection date and message, both possibly null.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class InspectVehicleBean(
    var date: String?,
    var msg: String?
)
