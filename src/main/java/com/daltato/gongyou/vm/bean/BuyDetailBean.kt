/*
 * Holds the detail of one purchase record, including an optional list of BuyCityBean entries, so
 * it can be passed between Android components through a Parcel. writeToParcel writes the fields in
 * a fixed order and BuyDetailBeanCreator reads them back in that same order. Any field that is
 * added, removed or reordered must therefore change both methods together. cities is written as a
 * presence flag, then a count, then each city's own data.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyDetailBean(
    val type: Int,
    val rightsInterestsCardType: Int,
    val nums: Int,
    val days: Int,
    val paymentRecordId: Long,//购买记录id
    val paymentType: Int,//支付方式
    val payPrice: Float,//支付金额
    val expireOutTime: String,//到期时间
    val payTime: String,//支付时间
    val status: Int,//记录状态
    val cities: List<BuyCityBean>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyDetailBean> = BuyDetailBeanCreator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(rightsInterestsCardType)
        dest.writeInt(nums)
        dest.writeInt(days)
        dest.writeLong(paymentRecordId)
        dest.writeInt(paymentType)
        dest.writeFloat(payPrice)
        dest.writeString(expireOutTime)
        dest.writeString(payTime)
        dest.writeInt(status)
        // A flag of 0 means null and 1 means present, so two cities write 1, 2 and then both
        // cities' fields. An empty list writes 1, 0 and reads back as an empty list, not as null.
        if (cities == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cities.size)
            for (i in cities.indices) {
                cities[i].writeToParcel(dest, flags)
            }
        }
    }

    class BuyDetailBeanCreator : Parcelable.Creator<BuyDetailBean> {
        override fun createFromParcel(source: Parcel): BuyDetailBean {
            // The !! on the two strings holds for parcels made by writeToParcel, because both
            // strings are non-null properties.
            return BuyDetailBean(
                type = source.readInt(),
                rightsInterestsCardType = source.readInt(),
                nums = source.readInt(),
                days = source.readInt(),
                paymentRecordId = source.readLong(),
                paymentType = source.readInt(),
                payPrice = source.readFloat(),
                expireOutTime = source.readString()!!,
                payTime = source.readString()!!,
                status = source.readInt(),
                cities = if (source.readInt() == 0) null else {
                    // The count is read only after a non-zero flag, which mirrors the write side.
                    val citySize = source.readInt()
                    val reCities = ArrayList<BuyCityBean>(citySize)
                    for (i in 0 until citySize) {
                        reCities.add(i, BuyCityBean.CREATOR.createFromParcel(source))
                    }
                    reCities
                }
            )
        }

        override fun newArray(size: Int): Array<BuyDetailBean?> = arrayOfNulls(size)
    }
}
