/*
 * Bill record with all-nullable fields, packed into a Parcel by hand: writeToParcel writes the
 * fields in a fixed order and BillBeanCreator reads them back in that same order, so both sides
 * must change together.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BillBean(
    var id: Int?,
    var date: String?,
    var label: String?,
    var money: String?,
    var remark: String?,
    var type: Int?
) :Parcelable{
    class BillBeanCreator() : Parcelable.Creator<BillBean> {
        override fun newArray(size: Int): Array<BillBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BillBean {
            val bean:BillBean
            with(parcel){
                // nullable ints are stored as a presence flag followed by the value
                val id = if (readInt() == 0) null else readInt()
                val date = readString()
                val label = readString()
                val money = readString()
                val remark = readString()
                // Same flag-then-value read as id; any order mismatch with writeToParcel would
                // shift every later field.
                val type = if (readInt() == 0) null else readInt()
                bean = BillBean(id, date,label, money, remark, type)
            }
            return bean
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillBean> = BillBeanCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = this.id
        // Example: id 5 writes 1 then 5; a null id writes only 0, which the creator reads back as
        // null.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(date)
        out.writeString(label)
        out.writeString(money)
        out.writeString(remark)
        val type = this.type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
    }

}
