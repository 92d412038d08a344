/*
 * Passes a project id and a date range through a Parcel so that a statistics query can move
 * between screens.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 记账顶部统计的查询条件；起止日期为空字符串时统计全部时间
 */
data class AccountingTopReq(
    val projectId: Long,//项目id
    val startDate: String,//开始日期
    val endDate: String,//结束日期
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountingTopReq> {
        override fun createFromParcel(parcel: Parcel): AccountingTopReq {
            // Reads the values back in write order: a long, then two strings. The !! holds because
            // writeToParcel only writes the two non-null date strings, and empty ones count.
            return AccountingTopReq(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountingTopReq?> {
            return arrayOfNulls(size)
        }
    }
}
