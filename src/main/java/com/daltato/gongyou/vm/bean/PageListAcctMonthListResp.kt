/*
 * Holds a page of AccountingHomeDay rows, together with its total and page count, and lets Android
 * carry it inside a Parcel. writeToParcel and CREATOR.createFromParcel must keep one field order:
 * total, pages, a presence flag, the row count, then each row in list order. Reordering either
 * side shifts every later value.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PageListAcctMonthListResp(val total: Int,
                                   val pages: Int,
                                   val rows: List<AccountingHomeDay>? = null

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
            rows.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PageListAcctMonthListResp> {
        override fun createFromParcel(parcel: Parcel): PageListAcctMonthListResp {
            val total = parcel.readInt()
            val pages = parcel.readInt()
            // For example, three rows are read as flag 1, size 3, then three AccountingHomeDay
            // records. A size of 0 yields an empty ArrayList, not null.
            val rows = if (parcel.readInt() == 0) null else {
                val rowsSize = parcel.readInt()
                val rowsArrayList = ArrayList<AccountingHomeDay>(rowsSize)
                for (i in 0 until rowsSize) {
                    rowsArrayList.add(AccountingHomeDay.CREATOR.createFromParcel(parcel))
                }
                rowsArrayList
            }
            return PageListAcctMonthListResp(total, pages, rows)
        }

        override fun newArray(size: Int): Array<PageListAcctMonthListResp?> {
            return arrayOfNulls(size)
        }
    }
}
