/*
 * Parcels a year's totals plus two nullable lists of monthly records. Each list goes out as a
 * presence flag, then, when present, a count and each month's own writeToParcel. The creator reads
 * the same sequence and delegates month records to AccountStatPersonDtlMonth.CREATOR.
 * AccountStatPersonDtlGong nests these records, so this layout must stay in step with the reads
 * there.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonDtlYear(val year: Int,
                                         val totalPayPrice: Double,
                                         val totalSettlePrice: Double,
                                         val monthList: List<AccountStatPersonDtlMonth>?,
                                         val accountSummaryItemMonthListVos: List<AccountStatPersonDtlMonth>?) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flag: Int) {
    out.writeInt(year)
    out.writeDouble(totalPayPrice)
    out.writeDouble(totalSettlePrice)
    // The flag keeps null apart from empty: null writes just 0, while an empty list writes 1 then
    // a count of 0.
    if (monthList != null) {
      out.writeInt(1)
      out.writeInt(monthList.size)
      monthList.forEach { it.writeToParcel(out, flag) }
    } else {
      out.writeInt(0)
    }
    if (accountSummaryItemMonthListVos != null) {
      out.writeInt(1)
      out.writeInt(accountSummaryItemMonthListVos.size)
      accountSummaryItemMonthListVos.forEach { it.writeToParcel(out, flag) }
    } else {
      out.writeInt(0)
    }
  }

  class AccountStatPersonDtlYearCreator : Parcelable.Creator<AccountStatPersonDtlYear> {
    override fun createFromParcel(parcel: Parcel): AccountStatPersonDtlYear {
      val year = parcel.readInt()
      // This value is passed to the constructor's totalPayPrice slot.
      val totalPrice = parcel.readDouble()
      val totalSettlePrice = parcel.readDouble()
      val monthListNotNull = parcel.readInt()
      // Any non-zero flag counts as present. When the flag is 0, no count is read, matching the
      // writer, which writes nothing more for a null list.
      val monthList = if (monthListNotNull != 0) {
        val monthListSize = parcel.readInt()
        val tempList = ArrayList<AccountStatPersonDtlMonth>(monthListSize)
        (0 until monthListSize).forEach {
          val item = AccountStatPersonDtlMonth.CREATOR.createFromParcel(parcel)
          tempList.add(item)
        }
        tempList
      } else {
        null
      }
      // This second flag sits right after the last month of the first list, so it is only found
      // once the first list is fully consumed.
      val itemMonthListNotNull = parcel.readInt()
      val itemMonthList = if (itemMonthListNotNull != 0) {
        val itemMonthListSize = parcel.readInt()
        val tempList = ArrayList<AccountStatPersonDtlMonth>(itemMonthListSize)
        (0 until itemMonthListSize).forEach {
          val item = AccountStatPersonDtlMonth.CREATOR.createFromParcel(parcel)
          tempList.add(item)
        }
        tempList
      } else {
        null
      }
      return AccountStatPersonDtlYear(year, totalPrice, totalSettlePrice, monthList, itemMonthList)
    }

    override fun newArray(size: Int): Array<AccountStatPersonDtlYear?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountStatPersonDtlYear> = AccountStatPersonDtlYearCreator()
  }
}
