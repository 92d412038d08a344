/*
 * Parcels a single projectId as one Long, which createFromParcel reads back with a matching
 * readLong.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonReq(
    val projectId: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountStatPersonReq> {
        override fun createFromParcel(parcel: Parcel): AccountStatPersonReq {
            return AccountStatPersonReq(parcel.readLong())
        }

        override fun newArray(size: Int): Array<AccountStatPersonReq?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because the object holds no file descriptors or other special content, so the
     * parcel needs no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(projectId)
        }
    }


}
