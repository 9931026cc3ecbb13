/*
 * Wraps a list of City entries under a single citys field.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class CitysBean(val citys:List<City>)
