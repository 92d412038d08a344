package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 编辑账单
 * @param accountRecordId 必填 帐单ID
 * @param price 必填 金额
 * @param remark 必填 备注
 * @param remarkImgs 非必填 备注图片
 */
data class AccountEditReq(
    val accountRecordId: Long,
    val price: Double, // 必传 金额
    val remark: String, // 必传  备注
    val remarkImgs: MutableList<String>?,// 非必传  备注图片列表
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * There is no recordTime here, so only the id, price, remark and images go into the parcel, in
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(accountRecordId)
        out.writeDouble(price)
        out.writeString(remark)
        out.writeStringList(remarkImgs)
    }

    class AccountEditReqCreator : Parcelable.Creator<AccountEditReq> {
        override fun createFromParcel(parcel: Parcel): AccountEditReq {
            // Reads follow the write order: id, price, remark, then images, which may come back
            // null.
            return AccountEditReq(
                parcel.readLong(), parcel.readDouble(), parcel.readString()!!,parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AccountEditReq?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountEditReq> = AccountEditReqCreator()
    }
}
