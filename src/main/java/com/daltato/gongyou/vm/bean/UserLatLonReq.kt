/*
 * Holds six strings (latitude, longitude, area, area code, city and province) and makes them
 * Parcelable so they can be passed between Android components. writeToParcel writes the strings in
 * declaration order, and LatLonReqCreator reads them back in that same order. Adding or reordering
 * a field means changing both methods together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UserLatLonReq(
    val lat: String,
    val lon: String,
    val area: String,
    val areaCode: String,
    val city: String,
    val province: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLatLonReq> = LatLonReqCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lat)
        out.writeString(lon)
        out.writeString(area)
        out.writeString(areaCode)
        out.writeString(city)
        out.writeString(province)
    }

    class LatLonReqCreator : Parcelable.Creator<UserLatLonReq> {
        override fun createFromParcel(parcel: Parcel): UserLatLonReq {
            // Each read uses !!, so a null string in the parcel throws NullPointerException
            // instead of building a request with null fields.
            val lat = parcel.readString()!!
            val lon = parcel.readString()!!
            val area = parcel.readString()!!
            val areaCode = parcel.readString()!!
            val city = parcel.readString()!!
            val province = parcel.readString()!!
            return UserLatLonReq(
                lat, lon, area, areaCode, city, province
            )
        }

        override fun newArray(size: Int): Array<UserLatLonReq?> {
            return arrayOfNulls(size)
        }
    }

}
