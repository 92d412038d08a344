/*
 * Wraps a single project id as a Parcelable request; the parcel holds only that one long, written
 * by writeToParcel and read straight back by createFromParcel.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMonthWorkerReq(
    val projectId: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatMonthWorkerReq> {
        override fun createFromParcel(parcel: Parcel): StatMonthWorkerReq {
            return StatMonthWorkerReq(
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StatMonthWorkerReq?> {
            return arrayOfNulls(size)
        }
    }
}
