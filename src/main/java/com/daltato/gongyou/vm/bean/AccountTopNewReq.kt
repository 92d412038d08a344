/*
 * Parcelable request of a project id, a record tag id and a level. They go into the Parcel as
 * long, long, int and come back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用于服务器上传最新删除Item到头部使用,同步选择单位也使用了该数据
 */
data class AccountTopNewReq(
    val projectId: Long,//项目id
    val accountRecordTagId: Long,//记账类型id
    val item: Int,//是几级
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeLong(accountRecordTagId)
        parcel.writeInt(item)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountTopNewReq> {
        override fun createFromParcel(parcel: Parcel): AccountTopNewReq {
            // Both ids are longs, so reading them in the wrong order would swap them without any
            // error.
            return AccountTopNewReq(parcel.readLong(), parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AccountTopNewReq?> {
            return arrayOfNulls(size)
        }
    }

}
