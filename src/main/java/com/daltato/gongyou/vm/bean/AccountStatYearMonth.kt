/*
 * Holds one per-year-month statistics row for the contractor account (level, project, record type,
 * pay and settle totals, worker, tag) and flattens it into a Parcel. A Parcel is read back by
 * position, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 包工头账户,按年月分的流水，记账总金额数组实体类
 */
data class AccountStatYearMonth(
    val item: Int,//分级 1一级2二级3三级
    val month: Int,//月
    val year: Int,//年
    val projectId: Long,//记账所属项目id
    val projectName: String,//记账所属项目名称
    val accountRecordTypeId: Long,//记账类型id
    val totalPayPrice: Double,//本月的总支出
    val totalSettlePrice: Double,//本月的总结算数
    val workerId: Long,//工人id
    val workerName: String,//工人名称
    val tagName: String//类型名称
) : Parcelable {

    /**
     * Writes all eleven fields in constructor order. Any field added or moved here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(item)
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        parcel.writeLong(accountRecordTypeId)
        parcel.writeDouble(totalPayPrice)
        parcel.writeDouble(totalSettlePrice)
        parcel.writeLong(workerId)
        parcel.writeString(workerName)
        parcel.writeString(tagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountStatYearMonth> {
        override fun createFromParcel(parcel: Parcel): AccountStatYearMonth {
            // Reads the fields in exactly the order they were written. Each !! throws on a null
            // string, which the non-null String fields never write.
            return AccountStatYearMonth(
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readLong(), parcel.readString()!!,
                parcel.readLong(), parcel.readDouble(), parcel.readDouble(),
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountStatYearMonth?> {
            return arrayOfNulls(size)
        }
    }

}
