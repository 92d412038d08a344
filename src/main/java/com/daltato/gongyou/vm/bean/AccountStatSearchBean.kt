/*
 * Parcels one year's totals together with two optional month lists. year, totalPayPrice and
 * totalSettlePrice come first as fixed fields, followed by each list in declaration order. A null
 * list is written as a single 0. A present list becomes 1, then its size, then each
 * AccountStatPersonDtlMonth's own parcel output, so createFromParcel can tell a null list from an
 * empty one.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatSearchBean(
    val year: Int,
    val totalPayPrice: Double,
    val totalSettlePrice: Double,
    val monthList: List<AccountStatPersonDtlMonth>?,
    val accountSummaryItemMonthListVos: List<AccountStatPersonDtlMonth>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountStatSearchBean> {
        override fun createFromParcel(parcel: Parcel): AccountStatSearchBean {
            val year = parcel.readInt()
            val totalPayPrice = parcel.readDouble()
            val totalSettlePrice = parcel.readDouble()
            // A flag of 0 yields null without reading a size. Any other value leads to reading the
            // size and then that many items, so an empty list comes back empty rather than null.
            val monthList = if (parcel.readInt() == 0) null else{
                val monthList1 = arrayListOf<AccountStatPersonDtlMonth>()
                for (i in 0 until parcel.readInt()) {
                    monthList1.add(AccountStatPersonDtlMonth.CREATOR.createFromParcel(parcel))
                }
                monthList1
            }

            // This flag is read only after the first list has been fully consumed, because it sits
            // right behind the last month item of the first list.
            val accountSummaryItemMonthListVos = if (parcel.readInt() == 0) null else{
                val monthList1 = arrayListOf<AccountStatPersonDtlMonth>()
                for (i in 0 until parcel.readInt()) {
                    monthList1.add(AccountStatPersonDtlMonth.CREATOR.createFromParcel(parcel))
                }
                monthList1
            }
            return AccountStatSearchBean(year, totalPayPrice, totalSettlePrice, monthList,accountSummaryItemMonthListVos)
        }

        override fun newArray(size: Int): Array<AccountStatSearchBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(year)
            writeDouble(totalPayPrice)
            writeDouble(totalSettlePrice)
            // each nullable list: presence flag, then size and items
            if (monthList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(monthList.size)
                monthList.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }

            if (accountSummaryItemMonthListVos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(accountSummaryItemMonthListVos.size)
                accountSummaryItemMonthListVos.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
    }


}
