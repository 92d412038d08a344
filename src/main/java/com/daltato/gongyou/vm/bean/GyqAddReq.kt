/*
 * Bundles the content, type, location, administrative area and optional image list of a
 * friend-circle post as a Parcelable so it can travel between Android components. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order, so the two
 * must change together. The non-null strings are read back with !!, so a parcel holding null in
 * one of those slots fails with a NullPointerException.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 朋友圈添加参数
 */
data class GyqAddReq(
    val postedContent: String,// 内容
    val type: Int,// 类型
    val address: String,// 位置详细地址
    val lat: String,// 帖子发帖的所处的位置纬度
    val lon: String,// 帖子发帖的所处的位置经度
    val areaCode: String,// 当前位置的区code
    val area: String,// 当前位置的区
    val city: String,// 当前位置的市
    val province: String,// 当前位置的省
    val imgUrls: List<String>?// 图片列表
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GyqAddReq> = object : Parcelable.Creator<GyqAddReq> {
            // The argument order here must match the write order in writeToParcel; the Int for
            // type sits second, between two strings.
            override fun createFromParcel(parcel: Parcel) = GyqAddReq(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<GyqAddReq>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postedContent)
        parcel.writeInt(type)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(areaCode)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(province)
        // A null imgUrls is written as a null list and comes back as null from
        // createStringArrayList, not as an empty list.
        parcel.writeStringList(imgUrls)
    }

    override fun describeContents() = 0
}
