/*
 * Holds one discount entry and flattens it into an Android Parcel. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiscountBean(
    var id: Int?,
    var brand: String?,
    var cate_name: String?,
    var fake_price: String?,
    var limit_time_price: String?,
    var price: String?,
    var tips: String?,
    var title: String?,
    var type: Int
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A presence flag precedes the nullable id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(brand)
            writeString(cate_name)
            writeString(fake_price)
            writeString(limit_time_price)
            writeString(price)
            writeString(tips)
            writeString(title)
            // type is a non-null Int, so it is written with no presence flag, last, and read last.
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountBean> = object : Parcelable.Creator<DiscountBean> {

            override fun createFromParcel(parcel: Parcel): DiscountBean {
                // The first readInt is the presence flag: 0 gives a null id, otherwise the next
                // int is the id, so a parcel holding 1 then 42 yields id 42.
                return DiscountBean(
                    if (parcel.readInt() == 0) {null} else {parcel.readInt()}, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt()
                )
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<DiscountBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
