/*
 * Parcelable page of RecordPersonDtlListResp records with a total and a page count. writeToParcel
 * flattens it into ints plus each record's own parcel data, and CREATOR reverses that flattening
 * in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PageListResp(val total: Int,
                        val pages: Int,
                        val rows: List<RecordPersonDtlListResp>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        out.writeInt(pages)
        // The 0 or 1 flag keeps a null list distinct from an empty one when the page is read back.
        if (rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rows.size)
            rows.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PageListResp> {
        override fun createFromParcel(parcel: Parcel): PageListResp {
            val total = parcel.readInt()
            val pages = parcel.readInt()
            val rows = if (parcel.readInt() == 0) null else {
                val rowsSize = parcel.readInt()
                val rowsArrayList = ArrayList<RecordPersonDtlListResp>(rowsSize)
                for (i in 0 until rowsSize) {
                    rowsArrayList.add(RecordPersonDtlListResp.CREATOR.createFromParcel(parcel))
                }
                rowsArrayList
            }
            // rows comes back as an ArrayList or null. total and pages are taken as read and are
            // not checked against rows.size.
            return PageListResp(total, pages, rows)
        }

        override fun newArray(size: Int): Array<PageListResp?> {
            return arrayOfNulls(size)
        }
    }
}
