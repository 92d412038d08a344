/*
 * Pairs an end-date string with an amount and parcels them as a String followed by a Float, which
 * the creator reads back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class MyBonusItem(val endDate: String,
                       val amount: Float) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endDate)
        out.writeFloat(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyBonusItem> = MyBonusItemParcelCreator()
    }

    class MyBonusItemParcelCreator :
            Parcelable.Creator<MyBonusItem> {
        override fun createFromParcel(parcel: Parcel): MyBonusItem {
            // The String cast relies on endDate having been written non-null, which its non-null
            // type ensures.
            return MyBonusItem(parcel.readString() as String, parcel.readFloat())
        }

        override fun newArray(size: Int): Array<MyBonusItem?> {
            return arrayOfNulls(size)
        }

    }
}
