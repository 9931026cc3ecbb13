/*
 * Holds one point-of-interest result whose fields are all nullable, and moves it between Android
 * components through a hand-written Parcelable. writeToParcel flattens the fields in declaration
 * order, putting an int marker before the nested business bean and the photo list. PoiBeanCreator
 * reads the same sequence back, and the nested beans use their own writeToParcel and CREATOR. The
 * write and read orders must stay identical, or every later field is read from the wrong place.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * poi 返回结果
 */
@Keep
data class PoiBean(
    var adcode: String?,
    var address: String?,
    var adname: String?,
    var business: PoiBusinessBean?,
    var citycode: String?,
    var cityname: String?,
    var distance: String?,
    var id: String?,
    var location: String?,
    var name: String?,
    var parent: String?,
    var pcode: String?,
    var photos: MutableList<PoiImageBean>?,
    var pname: String?,
    var type: String?,
    var typecode: String?
) : Parcelable {
    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are allowed here, so only the nested objects need markers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adcode)
        dest.writeString(address)
        dest.writeString(adname)
        // A null business writes only the marker 0. Otherwise it writes 1 followed by the business
        // fields.
        business?.let { business ->
            dest.writeInt(1)
            business.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(citycode)
        dest.writeString(cityname)
        dest.writeString(distance)
        dest.writeString(id)
        dest.writeString(location)
        dest.writeString(name)
        dest.writeString(parent)
        dest.writeString(pcode)
        // For two photos this writes 1, 2 and then both photos. An empty list writes 1, 0 and is
        // read back as an empty list, not null.
        photos?.let { photos ->
            dest.writeInt(1)
            dest.writeInt(photos.size)
            photos.forEach { photo ->
                photo.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(pname)
        dest.writeString(type)
        dest.writeString(typecode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiBean> = PoiBeanCreator()
    }

    class PoiBeanCreator : Parcelable.Creator<PoiBean> {
        override fun newArray(size: Int): Array<PoiBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PoiBean {
            val adcode = parcel.readString()
            val address = parcel.readString()
            val adname = parcel.readString()
            // Any nonzero marker counts as present, matching the 1 that writeToParcel writes.
            val business =
                if (parcel.readInt() != 0) PoiBusinessBean.CREATOR.createFromParcel(parcel) else null
            val citycode = parcel.readString()
            val cityname = parcel.readString()
            val distance = parcel.readString()
            val id = parcel.readString()
            val location = parcel.readString()
            val name = parcel.readString()
            val parent = parcel.readString()
            val pcode = parcel.readString()
            // The count read next sets how many PoiImageBean entries are taken from the parcel.
            val photos = if (parcel.readInt() != 0) {
                val items = parcel.readInt()
                mutableListOf<PoiImageBean>().apply {
                    repeat(items) {
                        add(PoiImageBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val pname = parcel.readString()
            val type = parcel.readString()
            val typecode = parcel.readString()
            // The arguments follow the constructor order, not the parcel order, although the two
            // orders are currently the same.
            return PoiBean(
                adcode,
                address,
                adname,
                business,
                citycode,
                cityname,
                distance,
                id,
                location,
                name,
                parent,
                pcode,
                photos,
                pname,
                type,
                typecode
            )
        }
    }
}
