/*
 * Holds an action type and a device id, and parcels them as two strings in declaration order. The
 * creator reads them back in that order and asserts each is non-null, which holds for parcels
 * written by writeToParcel.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class HuaweiInfoReq(
    val actionType: String,
    val deviceId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HuaweiInfoReq> =
            object : Parcelable.Creator<HuaweiInfoReq> {
                override fun createFromParcel(parcel: Parcel): HuaweiInfoReq =
                    HuaweiInfoReq(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<HuaweiInfoReq?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(deviceId)
    }

    override fun describeContents() = 0
}
