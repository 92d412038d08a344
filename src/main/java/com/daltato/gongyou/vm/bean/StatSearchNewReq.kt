/*
 * Holds a paged search request that is written to an Android Parcel as projectId, item,
 * searchName, pageNum and pageSize. The creator rebuilds it by reading those five values in the
 * same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatSearchNewReq(val projectId: Long,
                            val item: Int,
                            val searchName: String,
                            val pageNum: Int = 1,
                            val pageSize: Int = 10) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeInt(item)
        parcel.writeString(searchName)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
    }

    class StatSearchNewReqCreator : Parcelable.Creator<StatSearchNewReq> {
        override fun createFromParcel(source: Parcel): StatSearchNewReq {
            // Arguments are passed by position, so the read order must match both the constructor
            // order and the write order. The pageNum and pageSize defaults of 1 and 10 never apply
            // here, because the written values are always read back.
            return StatSearchNewReq(
                source.readLong(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
            )
        }

        override fun newArray(size: Int): Array<StatSearchNewReq?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatSearchNewReq> = StatSearchNewReqCreator()
    }
}
