/*
 * An immutable record for one accounting entry that is written to Parcels by hand. writeToParcel
 * writes the eleven fields in declaration order, and createFromParcel reads them back in the same
 * order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 记账，单条流水明细（日流水 AccountingHomeDay.recordList 的元素，也是 basicInfo 的返回）
 */
data class AccountingHomeDayDtl(
    val accountRecordId: Long,//记账记录id
    val projectName: String,//工地名称
    val item: Int,//10借支 20材料 30杂费 40入款
    val itemName: String,//类别名称
    val tagName: String?,//标签名称
    val workerName: String?,//借支工人
    val curWorkerName: String?,//记录人
    val curPrice: Double,//金额
    val curRemark: String?,//备注
    val curRemarkImgs: String,//图片地址，JSON 数组字符串
    val recordTime: String,//记账日期
) : Parcelable {

    /**
     * AccountingHomeDay writes each record inline with this method and reads it back with
     * createFromParcel, so both must keep the same order and types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountRecordId)
        parcel.writeString(projectName)
        parcel.writeInt(item)
        parcel.writeString(itemName)
        parcel.writeString(tagName)
        parcel.writeString(workerName)
        parcel.writeString(curWorkerName)
        parcel.writeDouble(curPrice)
        parcel.writeString(curRemark)
        parcel.writeString(curRemarkImgs)
        parcel.writeString(recordTime)
    }

    /**
     * 0, since no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static CREATOR field it needs to rebuild this class
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AccountingHomeDayDtl> {
        override fun createFromParcel(parcel: Parcel): AccountingHomeDayDtl {
            // The non-null String fields are read with !!, which holds because writeToParcel
            // writes them from non-null values. A Parcel laid out differently would throw here.
            return AccountingHomeDayDtl(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountingHomeDayDtl?> {
            // arrayOfNulls gives the empty slots the Creator contract expects.
            return arrayOfNulls(size)
        }
    }
}
