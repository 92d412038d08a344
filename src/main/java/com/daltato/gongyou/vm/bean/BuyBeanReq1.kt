/*
 * Packs four numeric request values into a Parcel. writeToParcel emits two longs and then two
 * ints, and the creator reads them in that exact order. A Parcel stores no field names, so any
 * reordering shifts every later value.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyBeanReq1(
    val rightsInterestsConfigDetailId: Long,
    val rightsInterestsConfigId: Long,
    val modelsType: Int,
    val type: Int,
) : Parcelable {

    class BuyBeanReq1ParcelCreator : Parcelable.Creator<BuyBeanReq1> {
        override fun createFromParcel(parcel: Parcel): BuyBeanReq1 {
            return BuyBeanReq1(parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BuyBeanReq1?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(rightsInterestsConfigDetailId)
        out.writeLong(rightsInterestsConfigId)
        out.writeInt(modelsType)
        out.writeInt(type)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBeanReq1> = BuyBeanReq1ParcelCreator()
    }
}
