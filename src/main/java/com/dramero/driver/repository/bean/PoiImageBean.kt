/*
 * Carries one POI image's title and URL and makes it Parcelable by writing title, then url.
 */
package com.dramero.driver.repository.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *@package:com.dramero.driver.repository.bean
 *@description: POI图片的图片信息
 */
@Keep
data class PoiImageBean(var title: String, var url: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiImageBean> {
            // Arguments evaluate left to right, so the first read fills title and the second fills
            // url, matching writeToParcel; a null string throws.
            override fun createFromParcel(source: Parcel) = PoiImageBean(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PoiImageBean>(size)
        }
    }
}
