/*
 * Wraps one page of GongdiListResp rows, with a total and a page count, as a Parcelable so it can
 * travel between Android components. The write and read sides are mirror images: two ints, a
 * presence flag, and, when rows exist, a count followed by each row's own parcel data.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PageListGongdiResp(val total: Int,
                              val pages: Int,
                              val rows: List<GongdiListResp>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        out.writeInt(pages)
        // Null rows write just the marker 0, so the parcel holds three ints in total.
        if (rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rows.size)
            rows.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PageListGongdiResp> {
        override fun createFromParcel(parcel: Parcel): PageListGongdiResp {
            val total = parcel.readInt()
            val pages = parcel.readInt()
            val rows = if (parcel.readInt() == 0) null else {
                val rowsSize = parcel.readInt()
                val rowsArrayList = ArrayList<GongdiListResp>(rowsSize)
                for (i in 0 until rowsSize) {
                    // Each row is rebuilt by GongdiListResp.CREATOR from the current parcel
                    // position, so the rows must sit back to back with nothing written between
                    // them.
                    rowsArrayList.add(GongdiListResp.CREATOR.createFromParcel(parcel))
                }
                rowsArrayList
            }
            return PageListGongdiResp(total, pages, rows)
        }

        override fun newArray(size: Int): Array<PageListGongdiResp?> {
            return arrayOfNulls(size)
        }
    }
}
