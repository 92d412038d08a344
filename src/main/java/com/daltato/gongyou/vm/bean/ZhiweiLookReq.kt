/*
 * Records one view or contact of a job as a Parcelable carrying the position id, the viewer's id
 * and the type.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 职位查看记录；type 1 浏览，2 联系
 */
data class ZhiweiLookReq(
    val releasePositionId: Long,//职位id
    val userId: Long,//查看人
    val type: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(releasePositionId)
        parcel.writeLong(userId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZhiweiLookReq> {
        override fun createFromParcel(parcel: Parcel): ZhiweiLookReq {
            // Both ids are longs, so their read order must match the writes exactly or the
            // position id and user id swap without error.
            return ZhiweiLookReq(parcel.readLong(), parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ZhiweiLookReq?> {
            return arrayOfNulls(size)
        }
    }
}
