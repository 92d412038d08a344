/*
 * Carries one page of a paged result, made of a total, a page count and an optional list of
 * AccountingHomeDay rows, so Android can pass it inside a Parcel. writeToParcel lays the fields
 * out in a fixed order, and the CREATOR companion reads them back in exactly that order. Each row
 * is written and read by AccountingHomeDay's own parcel code.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PageListAccountListResp(val total: Int,
                                   val pages: Int,
                                   val rows: List<AccountingHomeDay>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        out.writeInt(pages)
        // A 0 or 1 flag comes before the rows so the reader can tell a null list from an empty
        // one; a null list writes only the 0.
        if (rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rows.size)
            rows.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PageListAccountListResp> {
        override fun createFromParcel(parcel: Parcel): PageListAccountListResp {
            val total = parcel.readInt()
            val pages = parcel.readInt()
            // This reads the same flag written above, so rows come back null only when they were
            // null when written.
            val rows = if (parcel.readInt() == 0) null else {
                val rowsSize = parcel.readInt()
                val rowsArrayList = ArrayList<AccountingHomeDay>(rowsSize)
                for (i in 0 until rowsSize) {
                    rowsArrayList.add(AccountingHomeDay.CREATOR.createFromParcel(parcel))
                }
                rowsArrayList
            }
            return PageListAccountListResp(total, pages, rows)
        }

        override fun newArray(size: Int): Array<PageListAccountListResp?> {
            return arrayOfNulls(size)
        }
    }
}
