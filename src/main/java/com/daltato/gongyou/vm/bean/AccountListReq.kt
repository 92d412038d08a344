/*
 * Carries a project id plus a page number and page size through a Parcel, with paging defaulting
 * to the first page of ten entries.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountListReq(
    val projectId: Long,
    val pageNum:Int = 1,
    val pageSize:Int = 10
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is long, int, int, and createFromParcel reads in that order. Reordering one
     * side without the other shifts every value read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeLong(projectId)
        writeInt(pageNum)
        writeInt(pageSize)
    }

    companion object CREATOR : Parcelable.Creator<AccountListReq> {
        override fun createFromParcel(parcel: Parcel): AccountListReq {
            return AccountListReq(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountListReq?> {
            return arrayOfNulls(size)
        }
    }
}
