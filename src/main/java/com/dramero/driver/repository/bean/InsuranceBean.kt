/*
 * Holds two groups of agency, date and plate strings plus an integer flag, and makes them
 * Parcelable so they can be passed between Android components; writeToParcel and CREATOR must
 * handle fields in the same order.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class InsuranceBean(
        var business_agency: String?,
        var business_date: String?,
        var business_plate: String?,
        var traffic_agency: String?,
        var traffic_date: String?,
        var traffic_plate: String?,
        var is_tips: Int
) : Parcelable {

    /**
     * Writes all seven fields in constructor order, with null strings allowed; createFromParcel
     * reads them back in this same order, so reordering either side scrambles the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(business_agency)
        out.writeString(business_date)
        out.writeString(business_plate)
        out.writeString(traffic_agency)
        out.writeString(traffic_date)
        out.writeString(traffic_plate)
        out.writeInt(is_tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceBean> {
            override fun newArray(size: Int): Array<InsuranceBean?> {
                return arrayOfNulls(size)
            }

            // Rebuilds the object by reading six strings and then one int, mirroring
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): InsuranceBean {
                return InsuranceBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()
                )
            }
        }
    }
}
