/*
 * Wraps a single mutable int type and parcels it as one int, which createFromParcel reads straight
 * back; type is a var, so it can change after construction.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatOneYearDay(
    var type: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatOneYearDay> {
        override fun createFromParcel(parcel: Parcel): StatOneYearDay {
            return StatOneYearDay(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatOneYearDay?> {
            return arrayOfNulls(size)
        }
    }
}
