/*
 * Holds the role and paging values for a purchase-record list request and carries them through a
 * Parcel. A new request starts at page 1 with 15 items unless other values are given.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyRecordPageReq(
    val roleType: Int,
    val pageNum: Int = 1,
    val pageSize: Int = 15
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyRecordPageReq> = BuyRecordPageReqCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(roleType)
        dest.writeInt(pageNum)
        dest.writeInt(pageSize)
    }

    class BuyRecordPageReqCreator : Parcelable.Creator<BuyRecordPageReq> {
        override fun createFromParcel(source: Parcel): BuyRecordPageReq {
            // The arguments are positional in the order roleType, pageNum, pageSize, matching
            // writeToParcel. The defaults never apply here, because all three values are read.
            return BuyRecordPageReq(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<BuyRecordPageReq?> = arrayOfNulls(size)
    }
}
