/*
 * Packs three longs and two ints into a Parcel, the same fields as BuyBeanReq2 without the city
 * list. writeToParcel and the creator walk the fields in one fixed order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyBeanReq3(
    val rightsInterestsConfigDetailId: Long,
    val rightsInterestsConfigId: Long,
    val releasePositionId: Long,
    val modelsType: Int,
    val type: Int,
) : Parcelable {
    class BuyBeanReq3ParcelCreator : Parcelable.Creator<BuyBeanReq3> {
        override fun createFromParcel(parcel: Parcel): BuyBeanReq3 {
            return BuyBeanReq3(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BuyBeanReq3?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(rightsInterestsConfigDetailId)
        out.writeLong(rightsInterestsConfigId)
        out.writeLong(releasePositionId)
        // Here modelsType precedes type, unlike BuyBeanReq2, and the creator's fourth and fifth
        // reads rely on this order.
        out.writeInt(modelsType)
        out.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBeanReq3> = BuyBeanReq3ParcelCreator()
    }
}
