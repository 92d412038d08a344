/*
 * Holds one page of ZhiweiItem rows together with total and pages counts, and parcels them by
 * hand. The rows list is written with a presence flag and a count, and ZhiPageListRespCreator
 * reads everything back in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ZhiPageListResp(
    val total: Int,
    val pages: Int,
    val rows: MutableList<ZhiweiItem>? = null,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(total)
    out.writeInt(pages)
    val rows = this.rows
    // Writing 0 for null and 1 plus the size otherwise lets the creator restore null rather than
    // an empty list.
    if (rows == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(rows.size)
      for (item in rows) {
        item.writeToParcel(out, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ZhiPageListResp> = ZhiPageListRespCreator
  }

  object ZhiPageListRespCreator : Parcelable.Creator<ZhiPageListResp> {
    override fun createFromParcel(parcel: Parcel): ZhiPageListResp {
      val total = parcel.readInt()
      val pages = parcel.readInt()
      val rows = if (parcel.readInt() == 0)
        null
      else {
        val n = parcel.readInt()
        ArrayList<ZhiweiItem>(n).apply {
          for (i in 0..n - 1) {
            add(ZhiweiItem.CREATOR.createFromParcel(parcel))
          }
        }
      }
      // rows is the last value in the parcel, so each ZhiweiItem must read exactly what it wrote.
      return ZhiPageListResp(total, pages, rows)
    }

    override fun newArray(size: Int): Array<ZhiPageListResp?> {
      return arrayOfNulls(size)
    }
  }
}
