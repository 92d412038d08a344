/*
 * Carries one city entry across Android Parcel boundaries. writeToParcel writes the id, code and
 * name in that order, and the creator reads them back in the same order, so the two must change
 * together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyBeanCity(
    val id: Int,
    val cityCode: String,
    val cityName: String
) : Parcelable {
    class BuyBeanCityParcelCreator : Parcelable.Creator<BuyBeanCity> {
        override fun createFromParcel(parcel: Parcel): BuyBeanCity {
            // The !! makes reading throw if either stored string is null. BuyBeanReq2's creator
            // also calls this to read each of its cities from the same parcel.
            return BuyBeanCity(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BuyBeanCity?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(cityCode)
        out.writeString(cityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBeanCity> = BuyBeanCityParcelCreator()
    }
}
