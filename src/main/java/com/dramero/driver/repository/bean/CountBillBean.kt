/*
 * Carries three bill counts as nullable strings and implements Parcelable by hand so they can
 * travel in a Bundle or Intent.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CountBillBean(
    var month_bill_count:String?,
    var today_bill_count:String?,
    var total_bill_count:String?
) : Parcelable {

    /**
     * Writes the counts in declared order; createFromParcel reads them back in that order, so both
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(month_bill_count)
        out.writeString(today_bill_count)
        out.writeString(total_bill_count)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountBillBean> {
            override fun createFromParcel(parcel: Parcel): CountBillBean {
                return CountBillBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CountBillBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
