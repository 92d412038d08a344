/*
 * Carries a paged monthly statistics request (item, month, year, projectId, workerId,
 * accountRecordTypeId, pageNum, pageSize) between Android components by writing its eight fields
 * into a Parcel and rebuilding an equal instance from it.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMonthPageListReq(val item: Int, val month: Int, val year: Int, val projectId: Long, val workerId: Long, val accountRecordTypeId: Long, val pageNum: Int, val pageSize: Int) : Parcelable {
    /**
     * Reads three ints, three longs, then two ints, in the exact order writeToParcel writes them;
     * swapping any pair shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(item)
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeLong(projectId)
        parcel.writeLong(workerId)
        parcel.writeLong(accountRecordTypeId)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor; newArray returns an
     * array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<StatMonthPageListReq> {
        override fun createFromParcel(parcel: Parcel): StatMonthPageListReq {
            return StatMonthPageListReq(parcel)
        }

        override fun newArray(size: Int): Array<StatMonthPageListReq?> {
            return arrayOfNulls(size)
        }
    }
}
