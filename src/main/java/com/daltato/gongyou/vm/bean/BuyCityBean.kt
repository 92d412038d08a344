/*
 * Wraps a single city name for passing through a Parcel, written as one string and read back by
 * the nested creator.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 购买城市实体
 */
data class BuyCityBean(
    val cityName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyCityBean> = BuyCityBeanParcelCreator()
    }

    class BuyCityBeanParcelCreator : Parcelable.Creator<BuyCityBean> {
        override fun createFromParcel(parcel: Parcel): BuyCityBean {
            // The !! makes reading throw if the stored string is null, so the name is never null
            // after a round trip.
            return BuyCityBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BuyCityBean?> {
            return arrayOfNulls(size)
        }
    }
}
