/*
 * Passes a month, year and projectId between Android components by writing them to a Parcel and
 * reading them back through CREATOR in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMonthReq(val month: Int, val year: Int, val projectId: Long) : Parcelable {
    /**
     * Order must match writeToParcel: int, int, then long.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeLong(projectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatMonthReq> {
        override fun createFromParcel(parcel: Parcel): StatMonthReq {
            return StatMonthReq(parcel)
        }

        override fun newArray(size: Int): Array<StatMonthReq?> {
            return arrayOfNulls(size)
        }
    }
}
