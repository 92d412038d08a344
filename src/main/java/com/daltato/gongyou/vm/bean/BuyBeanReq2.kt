/*
 * Packs a request with three longs, two ints and an optional list of cities into a Parcel. The
 * writer and the creator must agree on order. The list is framed with a presence flag and a count,
 * so null and empty lists both survive the round trip.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyBeanReq2(
    val rightsInterestsConfigDetailId: Long,
    val rightsInterestsConfigId: Long,
    val releasePositionId: Long,
    val type: Int,
    val modelsType: Int,
    val paymentRecordCityList: List<BuyBeanCity>?,
) : Parcelable {
    class BuyBeanReq2ParcelCreator : Parcelable.Creator<BuyBeanReq2> {
        override fun createFromParcel(parcel: Parcel): BuyBeanReq2 {
            return BuyBeanReq2(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                // a 0 flag marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    (0 until parcel.readInt()).map {
                        BuyBeanCity.CREATOR.createFromParcel(parcel)
                    }
                })
        }

        override fun newArray(size: Int): Array<BuyBeanReq2?> {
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
        // Here type is written before modelsType, the reverse of BuyBeanReq1 and BuyBeanReq3, and
        // the creator reads them in this same order.
        out.writeInt(type)
        out.writeInt(modelsType)
        if (paymentRecordCityList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentRecordCityList.size)
            paymentRecordCityList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBeanReq2> = BuyBeanReq2ParcelCreator()
    }
}
