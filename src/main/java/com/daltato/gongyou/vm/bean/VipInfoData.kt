/*
 * Carries one VIP recharge offer (its current and original price, day count, quantity and
 * rights-interest card identifiers) and lets Android pass it between components through a Parcel.
 * writeToParcel writes the nine fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must always change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 充值Vip实体Bean类
 */
data class VipInfoData(
    val currentPrice: Float,
    val sourcePrice: Float,
    val days: Int,
    val nums: Int,
    val rightsInterestsCardType: Int,
    val rightsInterestsConfigDetailId: Long,
    val rightsInterestsConfigId: Long,
    val rightsInterestsTitle: String,
    val rightsInterestsType: Int
) : Parcelable {
    /**
     * The write order here is the whole format, because Parcel stores no field names; inserting a
     * field in the middle shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(currentPrice)
        dest.writeFloat(sourcePrice)
        dest.writeInt(days)
        dest.writeInt(nums)
        dest.writeInt(rightsInterestsCardType)
        dest.writeLong(rightsInterestsConfigDetailId)
        dest.writeLong(rightsInterestsConfigId)
        dest.writeString(rightsInterestsTitle)
        dest.writeInt(rightsInterestsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipInfoData> {
        /**
         * The title is read with !!, so a parcel holding a null string at that position throws a
         * NullPointerException instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): VipInfoData {
            return VipInfoData(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipInfoData?> {
            return arrayOfNulls(size)
        }
    }

}
