/*
 * Describes one detail entry of a rights configuration: a day count, a count, current and source
 * prices, and two config ids. It writes them to a Parcel as two ints, two floats and two longs.
 * VipBossConfigBean writes these items inline, so the field order here is also part of that
 * class's parcel layout.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class VipBossItem(
    val days: Int,
    val nums: Int,
    val currentPrice: Float,
    val sourcePrice: Float,
    val rightsInterestsConfigId: Long,
    val rightsInterestsConfigDetailId: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(days)
        out.writeInt(nums)
        out.writeFloat(currentPrice)
        out.writeFloat(sourcePrice)
        out.writeLong(rightsInterestsConfigId)
        out.writeLong(rightsInterestsConfigDetailId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipBossItem> = VipBossItemCreator()
    }

    class VipBossItemCreator : Parcelable.Creator<VipBossItem> {
        override fun createFromParcel(parcel: Parcel): VipBossItem {
            // Reads must follow writeToParcel exactly. Swapping two reads of the same type would
            // silently mix up values instead of failing.
            val days = parcel.readInt()
            val nums = parcel.readInt()
            val currentPrice = parcel.readFloat()
            val sourcePrice = parcel.readFloat()
            val rightsInterestsConfigId = parcel.readLong()
            val rightsInterestsConfigDetailId = parcel.readLong()
            return VipBossItem(
                days, nums, currentPrice, sourcePrice,
                rightsInterestsConfigId, rightsInterestsConfigDetailId
            )
        }

        override fun newArray(size: Int): Array<VipBossItem?> {
            return arrayOfNulls(size)
        }
    }

}
