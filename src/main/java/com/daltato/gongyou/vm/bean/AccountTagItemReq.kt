/*
 * Parcelable request made of a level (1 to 3), a project id and a tag name. writeToParcel writes
 * an int, a long and a string, and createFromParcel reads them back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 记记账模块，type记录事后的流水数据
 */
data class AccountTagItemReq(
    val item: Int,//1一级2二级3三级
    val projectId: Long,//项目id
    val tagName: String//tag名称
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(item)
        parcel.writeLong(projectId)
        parcel.writeString(tagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountTagItemReq> {
        override fun createFromParcel(parcel: Parcel): AccountTagItemReq {
            // The arguments follow the write order, and the tag name must come back non-null.
            return AccountTagItemReq(parcel.readInt(), parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountTagItemReq?> {
            return arrayOfNulls(size)
        }
    }
}
