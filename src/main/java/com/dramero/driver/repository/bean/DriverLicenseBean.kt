/*
 * Holds driver license fields and writes them into a Parcel that CREATOR rebuilds by reading the
 * same fields in the same order. id is written bare. The nullable Int fields days and is_change
 * each get a 0/1 presence flag before their value, and strings go through writeString, which
 * accepts null.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DriverLicenseBean(
    var id: Int,
    var car_type: String?,
    var case_number: String?,
    var date: String?,
    var days: Int?,
    var is_change: Int?,
    var number: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(car_type)
            writeString(case_number)
            writeString(date)
            // A null days writes only the 0 flag, so the reader must not consume a value int after
            // it.
            if (days == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(days!!)
            }
            if (is_change == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(is_change!!)
            }
            writeString(number)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverLicenseBean> = object : Parcelable.Creator<DriverLicenseBean> {

            override fun createFromParcel(parcel: Parcel): DriverLicenseBean {
                // Reads id, three strings, then the flag-guarded days and is_change, then number;
                // ints 1, 30, 0 give days 30 and is_change null.
                return DriverLicenseBean(
                    parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) {null} else {parcel.readInt()},
                    if (parcel.readInt() == 0) {null} else {parcel.readInt()}, parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DriverLicenseBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
