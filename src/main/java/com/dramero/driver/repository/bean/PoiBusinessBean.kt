/*
 * Holds a POI's business details as nine string properties and lets them cross Android Parcels:
 * writeToParcel writes the fields in declaration order and CREATOR reads them back in that same
 * order, so the two sequences must always change together.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *@package:com.dramero.driver.repository.bean
 *@description: POI的Business
 */
@Keep
data class PoiBusinessBean(
    var business_area: String,
    var cost: String,
    var keytag: String,
    var opentime_today: String,
    var opentime_week: String,
    var parking_type: String,
    var rating: String,
    var rectag: String,
    var tel: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format; adding or reordering a write without matching the reads
     * in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(business_area)
        out.writeString(cost)
        out.writeString(keytag)
        out.writeString(opentime_today)
        out.writeString(opentime_week)
        out.writeString(parking_type)
        out.writeString(rating)
        out.writeString(rectag)
        out.writeString(tel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiBusinessBean> {
            override fun createFromParcel(source: Parcel): PoiBusinessBean {
                // Each read is forced non-null with !!, so a parcel holding a null string for any
                // field throws NullPointerException instead of building a bean.
                val business_area = source.readString()!!
                val cost = source.readString()!!
                val keytag = source.readString()!!
                val opentime_today = source.readString()!!
                val opentime_week = source.readString()!!
                val parking_type = source.readString()!!
                val rating = source.readString()!!
                val rectag = source.readString()!!
                val tel = source.readString()!!
                return PoiBusinessBean(
                    business_area,
                    cost,
                    keytag,
                    opentime_today,
                    opentime_week,
                    parking_type,
                    rating,
                    rectag,
                    tel
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PoiBusinessBean>(size)
        }
    }
}
