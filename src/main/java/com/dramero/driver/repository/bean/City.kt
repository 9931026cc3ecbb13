/*
 * Pairs a city name with its non-null list of places.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class City(val city:String,val places:List<Place>)
