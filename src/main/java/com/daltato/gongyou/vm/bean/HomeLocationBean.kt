/*
 * Holds a city name, its latitude and longitude as strings, and a city code, parcelled as four
 * strings. writeToParcel and createFromParcel must use the same field order, because the reader
 * matches values by position and not by name.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeLocationBean(
    val city: String,
    val lat: String,
    val lon: String,
    val cityCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLocationBean> =
            object : Parcelable.Creator<HomeLocationBean> {
                // Each readString is asserted non-null, which holds for parcels written by
                // writeToParcel because all four properties are non-null.
                override fun createFromParcel(parcel: Parcel): HomeLocationBean =
                    HomeLocationBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<HomeLocationBean?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(cityCode)
    }

    override fun describeContents() = 0
}
