/*
 * Packs an item code, a year and a project id into a Parcel, and rebuilds them from the same int,
 * int, long sequence.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatCatMonthReq(
    val item:Int,
    val year: Int,
    val projectId: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeInt(item)
        writeInt(year)
        writeLong(projectId)
    }

    companion object CREATOR : Parcelable.Creator<AccountStatCatMonthReq> {
        override fun createFromParcel(parcel: Parcel): AccountStatCatMonthReq {
            // The reads are positional: item, then year, then projectId, matching writeToParcel.
            return AccountStatCatMonthReq(parcel.readInt(),parcel.readInt(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<AccountStatCatMonthReq?> {
            return arrayOfNulls(size)
        }
    }

}
