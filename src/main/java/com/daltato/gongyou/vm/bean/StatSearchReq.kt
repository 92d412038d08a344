/*
 * Holds a search request without paging that is written to an Android Parcel as projectId, item
 * and searchName. It is rebuilt by reading those three values in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatSearchReq(val projectId: Long,
                         val item: Int,
                         val searchName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeInt(item)
        parcel.writeString(searchName)
    }

    class StatSearchReqCreator : Parcelable.Creator<StatSearchReq> {
        override fun createFromParcel(source: Parcel): StatSearchReq {
            // Parcel values carry no names, so these reads must follow the write order exactly.
            // searchName is non-null, so readString returns the written text.
            return StatSearchReq(
                source.readLong(),
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StatSearchReq?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatSearchReq> = StatSearchReqCreator()
    }
}
