/*
 * Packs a paging request into a Parcel as two ints and rebuilds it through CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RemindReq(
    val pageSize: Int,
    val pageNum: Int
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Both fields are ints, so swapping the order on either side would silently exchange them,
        // turning (20, 1) into (1, 20).
        out.writeInt(pageSize)
        out.writeInt(pageNum)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemindReq> {
            override fun createFromParcel(parcel: Parcel) =
                RemindReq(
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<RemindReq>(size)
        }
    }
}
