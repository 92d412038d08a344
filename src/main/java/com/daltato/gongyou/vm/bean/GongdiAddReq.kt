/*
 * Carries the add-site form as a Parcelable. writeToParcel flattens the thirteen constructor
 * values in order, and CREATOR.createFromParcel rebuilds the object by reading the same types in
 * the same order. Parcel values carry no names, so both sides must change together. A shifted slot
 * would read an int where a string was written.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 添加工地参数，字段名即 GongdiAddActivity.submit 的命名参数。
 * 第 4 步的定位借用了其中几个字段：officeLdName=纬度，district=经度，remark=区 code，
 * workType=省，officeName=市，reportTime=区。
 */
data class GongdiAddReq(
    val tgdName: String,//工地名称
    val scale: Int,//规模 1-3
    val customer: Int,//记工方式 1按天 2按小时
    val status: Int,
    val kind: Int,//类型 0/1
    val desc: String,
    val address: String,//详细地址
    val officeLdName: String,
    val district: String,
    val remark: String,
    val reportTime: String,
    val officeName: String,
    val workType: String
) : Parcelable {

    /**
     * Constructor order; createFromParcel reads the same types back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tgdName)
        dest.writeInt(scale)
        dest.writeInt(customer)
        dest.writeInt(status)
        dest.writeInt(kind)
        dest.writeString(desc)
        dest.writeString(address)
        dest.writeString(officeLdName)
        dest.writeString(district)
        dest.writeString(remark)
        dest.writeString(reportTime)
        dest.writeString(officeName)
        dest.writeString(workType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GongdiAddReq> {
        override fun createFromParcel(parcel: Parcel): GongdiAddReq {
            // The argument order here must match the writes above: one string, four ints, then
            // eight strings. The !! cannot fail on parcels this class wrote, because every String
            // field is non-null.
            return GongdiAddReq(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Lets the Parcelable framework allocate typed arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<GongdiAddReq?> {
            return arrayOfNulls(size)
        }
    }
}
