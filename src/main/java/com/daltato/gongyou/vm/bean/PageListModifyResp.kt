/*
 * Packs a page of WorkRecordModify entries, its total and its page count into an Android Parcel
 * and rebuilds it from one. Serialization writes the scalars first, then a null marker, then a
 * sized sequence of entries, and CREATOR reads that sequence back in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PageListModifyResp(val total: Int,
                              val pages: Int,
                              val rows: List<WorkRecordModify>? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        out.writeInt(pages)
        if (rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rows.size)
            // The caller's flags are passed on unchanged to each WorkRecordModify.
            rows.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PageListModifyResp> {
        override fun createFromParcel(parcel: Parcel): PageListModifyResp {
            val total = parcel.readInt()
            val pages = parcel.readInt()
            // A 1 marker means a size int and that many WorkRecordModify records follow. The
            // result is an ArrayList even if the written list was some other List type.
            val rows = if (parcel.readInt() == 0) null else {
                val rowsSize = parcel.readInt()
                val rowsArrayList = ArrayList<WorkRecordModify>(rowsSize)
                for (i in 0 until rowsSize) {
                    rowsArrayList.add(WorkRecordModify.CREATOR.createFromParcel(parcel))
                }
                rowsArrayList
            }
            return PageListModifyResp(total, pages, rows)
        }

        override fun newArray(size: Int): Array<PageListModifyResp?> {
            return arrayOfNulls(size)
        }
    }
}
