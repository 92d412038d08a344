/*
 * Parcelable area record with a level, code, name and coordinates. lat and lon stay strings, so
 * they are copied through as text rather than parsed. writeToParcel writes the Int and then four
 * strings, the exact order createFromParcel reads.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class DistrictObj(
    val level: Int,
    val areaCode: String,
    val areaName: String,
    val lat: String,
    val lon: String
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
        parcel.writeString(lat)
        parcel.writeString(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistrictObj> {
        /**
         * Each of the four strings is asserted non-null with !!, matching the non-null properties.
         * A null read throws instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): DistrictObj {
            return DistrictObj(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DistrictObj?> {
            return arrayOfNulls(size)
        }
    }
}
