/*
 * Carries a site-list page query through a Parcel as three ints in constructor order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 工地分页列表查询条件；status 1 在建，2 完工
 */
data class GongdiListReq(
    val status: Int,
    val pageNum: Int = 1,
    val pageSize: Int = 100,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeInt(pageNum)
        out.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GongdiListReq> {
        override fun createFromParcel(parcel: Parcel): GongdiListReq {
            // Passes all three ints explicitly, so a restored request keeps the page and size it
            // was written with rather than the defaults 1 and 100.
            return GongdiListReq(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GongdiListReq?> {
            return arrayOfNulls(size)
        }
    }
}
