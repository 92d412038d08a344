/*
 * Holds one purchase record in list form and carries it through a Parcel. It has the same fields
 * as BuyDetailBean except days and cities. writeToParcel and BuyRecordBeanCreator.createFromParcel
 * must keep the same field order, because the parcel stores no field names.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyRecordBean(
    val type: Int,
    val rightsInterestsCardType: Int,
    val nums: Int,
    val paymentRecordId: Long,//购买记录id
    val paymentType: Int,//支付方式
    val payPrice: Float,//支付金额
    val expireOutTime: String,//到期时间
    val payTime: String,//支付时间
    val status: Int,//记录状态
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyRecordBean> = BuyRecordBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(rightsInterestsCardType)
        dest.writeInt(nums)
        dest.writeLong(paymentRecordId)
        dest.writeInt(paymentType)
        dest.writeFloat(payPrice)
        dest.writeString(expireOutTime)
        dest.writeString(payTime)
        dest.writeInt(status)
    }

    class BuyRecordBeanCreator : Parcelable.Creator<BuyRecordBean> {
        override fun createFromParcel(source: Parcel): BuyRecordBean {
            // The !! on the strings holds because writeToParcel writes expireOutTime and payTime
            // from non-null properties.
            return BuyRecordBean(
                type = source.readInt(),
                rightsInterestsCardType = source.readInt(),
                nums = source.readInt(),
                paymentRecordId = source.readLong(),
                paymentType = source.readInt(),
                payPrice = source.readFloat(),
                expireOutTime = source.readString()!!,
                payTime = source.readString()!!,
                status = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<BuyRecordBean?> = arrayOfNulls(size)
    }
}
