/*
 * Parcels a request keyed by project id, worker id, a date string and an item code, with paging
 * defaulting to page 1 of 10 entries.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatListReq(
    val projectId: Long,
    val workerId: Long,
    val date: String,
    val item: Int,
    val pageNum:Int = 1,
    val pageSize:Int = 10
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeLong(projectId)
        writeLong(workerId)
        writeString(date)
        writeInt(item)
        writeInt(pageNum)
        writeInt(pageSize)
    }

    companion object CREATOR : Parcelable.Creator<AccountStatListReq> {
        override fun createFromParcel(parcel: Parcel): AccountStatListReq {
            // The reads follow the write order long, long, string, int, int, int. The !! throws if
            // the date string comes back null.
            return AccountStatListReq(parcel.readLong(),parcel.readLong(), parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<AccountStatListReq?> {
            return arrayOfNulls(size)
        }
    }
}
