/*
 * Carries the paging request for job postings (audit status filter, page size, page number) and
 * makes it parcelable. The three ints are written and read back in the same fixed order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ZhiweiListReq(val auditStatus:Int,val pageSize:Int,val pageNum:Int):Parcelable{
    companion object CREATOR : Parcelable.Creator<ZhiweiListReq> {
        override fun createFromParcel(parcel: Parcel): ZhiweiListReq {
            return ZhiweiListReq(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ZhiweiListReq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reordering these writes without changing createFromParcel would swap values, such as
     * pageSize with pageNum.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(auditStatus)
        out.writeInt(pageSize)
        out.writeInt(pageNum)
    }

    override fun describeContents(): Int {
        return 0
    }
}
