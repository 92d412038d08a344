/*
 * Parcels the home job or talent page query: a category id long, three strings, then page size and
 * page number as ints, which CREATOR.createFromParcel reads back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页职位/人才分页查询条件
 */
data class JobHomeListReq(
    val jobCategoryId: Long,//职位分类id，0 为全部
    val cityCode: String,//城市code，空为全部
    val lat: String,
    val lon: String,
    val pageSize: Int,
    val pageNum: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(jobCategoryId)
        dest.writeString(cityCode)
        dest.writeString(lat)
        dest.writeString(lon)
        // pageSize is written before pageNum, and the constructor takes them in the same order, so
        // the two readInt calls below line up.
        dest.writeInt(pageSize)
        dest.writeInt(pageNum)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobHomeListReq> {
        override fun createFromParcel(parcel: Parcel): JobHomeListReq {
            return JobHomeListReq(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JobHomeListReq?> {
            return arrayOfNulls(size)
        }
    }
}
