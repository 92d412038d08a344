/*
 * Parcelable page of RemindBean items that, unlike the other page types beside it, also carries a
 * leading code int. writeToParcel emits code, total and pages, then a presence flag and the items.
 * CREATOR.createFromParcel consumes them in the same sequence to rebuild the object.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PageListRemindResp(val code: Int,
                              val total: Int,
                              val pages: Int,
                              val rows: List<RemindBean>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // code goes first, and createFromParcel also reads it first. Moving either line would
        // misread every field after it.
        out.writeInt(code)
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

    companion object CREATOR : Parcelable.Creator<PageListRemindResp> {
        override fun createFromParcel(parcel: Parcel): PageListRemindResp {
            val code = parcel.readInt()
            val total = parcel.readInt()
            val pages = parcel.readInt()
            // Example: a two-item list was written as 1, 2, then two RemindBean records. Here the
            // 1 selects the else branch and the loop runs twice.
            val rows = if (parcel.readInt() == 0) null else {
                val rowsSize = parcel.readInt()
                val rowsArrayList = ArrayList<RemindBean>(rowsSize)
                for (i in 0 until rowsSize) {
                    rowsArrayList.add(RemindBean.CREATOR.createFromParcel(parcel))
                }
                rowsArrayList
            }
            return PageListRemindResp(code, total, pages, rows)
        }

        override fun newArray(size: Int): Array<PageListRemindResp?> {
            return arrayOfNulls(size)
        }
    }
}
