/*
 * Parcels a request made of two Long ids and an Int, in a fixed order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonOtherReq(
    val projectId: Long,
    val accountRecordTagId: Long,
    val item:Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountStatPersonOtherReq> {
        override fun createFromParcel(parcel: Parcel): AccountStatPersonOtherReq {
            // Kotlin evaluates arguments left to right, so the reads consume projectId, then
            // accountRecordTagId, then item, matching writeToParcel. Reordering either side would
            // silently swap the two Long ids.
            return AccountStatPersonOtherReq(parcel.readLong(), parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AccountStatPersonOtherReq?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(projectId)
            writeLong(accountRecordTagId)
            writeInt(item)
        }
    }
}
