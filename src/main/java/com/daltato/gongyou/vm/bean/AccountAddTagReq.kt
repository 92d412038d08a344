/*
 * Packs a project id, an item value and a tag name into a Parcel, and rebuilds them through
 * AccountAddTagReqCreator, which reads the three values in the order they were written.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountAddTagReq(val projectId: Long, val item: Int, val tagName: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
        out.writeInt(item)
        out.writeString(tagName)
    }



   class AccountAddTagReqCreator : Parcelable.Creator<AccountAddTagReq> {
        override fun createFromParcel(parcel: Parcel): AccountAddTagReq {
            return AccountAddTagReq(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountAddTagReq?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAddTagReq> = AccountAddTagReqCreator()
    }
}
