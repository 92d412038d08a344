/*
 * Carries a request to add an accounting record of another type. writeToParcel flattens it into a
 * Parcel, and OtherReqCreator rebuilds it. Both sides walk the same seven fields in the same
 * order, with no flags or lengths of their own, so the read sequence must mirror the write
 * sequence exactly.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 新增其他记账
 * @param accountRecordTypeId 其他记帐类型ID
 * @param price 金额
 * @param recordTime 时间
 * @param remark 备注
 * @param remarkImgs 备注图片
 */
data class AccountAddOtherReq(
    val accountRecordTypeId: Long,
    val item: Int,
    val projectId: Long,
    val price: Double, // 必传 金额
    val recordTime: String, // 必传  时间
    val remark: String, // 必传  备注
    val remarkImgs: MutableList<String>?,// 非必传  备注图片列表
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(accountRecordTypeId)
        out.writeInt(item)
        out.writeLong(projectId)
        out.writeDouble(price)
        out.writeString(recordTime)
        out.writeString(remark)
        // The image list may be null, and the Parcel's string list encoding keeps null distinct
        // from an empty list.
        out.writeStringList(remarkImgs)
    }

    class OtherReqCreator : Parcelable.Creator<AccountAddOtherReq> {
        override fun createFromParcel(parcel: Parcel): AccountAddOtherReq {
            // Arguments are read by position, so reordering constructor parameters without
            // reordering the writes would silently swap values such as the two Long ids.
            return AccountAddOtherReq(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<AccountAddOtherReq?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAddOtherReq> = OtherReqCreator()
    }
}
