/*
 * Carries a paging request, a page number and a page size, as a Parcelable whose creator reads the
 * two Ints back in the order writeToParcel writes them.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults ask for page 1 with 15 items. A parcel round trip passes both values explicitly, so
 * the defaults apply only to direct construction.
 */
data class MoneyPageListReq(
        val pageNum: Int = 1,
        val pageSize: Int = 15) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pageNum)
        out.writeInt(pageSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyPageListReq> = MoneyPageListReqParcelCreator()
    }

    class MoneyPageListReqParcelCreator :
            Parcelable.Creator<MoneyPageListReq> {
        override fun createFromParcel(parcel: Parcel): MoneyPageListReq {
            return MoneyPageListReq(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MoneyPageListReq?> {
            return arrayOfNulls(size)
        }

    }
}
