/*
 * Moves the edit-site parameters through a Parcel. writeToParcel emits the id, two strings, the
 * isDefault int and then seven strings, and CREATOR.createFromParcel reads them back by position
 * into the constructor.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 编辑工地参数
 */
data class GongdiEditReq(
    val id: Long,//工地id
    val name: String,//工地名称
    val addr: String,//详细地址
    val isDefault: Int,//1 设为默认工地
    val lat: String,
    val lon: String,
    val province: String,
    val city: String,
    val area: String,
    val areaCode: String,
    val enterpriseId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(addr)
        // isDefault sits between the strings as an int, so the reader must call readInt at this
        // same fourth slot or every later string shifts.
        dest.writeInt(isDefault)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(area)
        dest.writeString(areaCode)
        dest.writeString(enterpriseId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GongdiEditReq> {
        override fun createFromParcel(parcel: Parcel): GongdiEditReq {
            // Each !! relies on writeToParcel having written non-null strings; an empty address or
            // area code still comes back as empty.
            return GongdiEditReq(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GongdiEditReq?> {
            return arrayOfNulls(size)
        }
    }
}
