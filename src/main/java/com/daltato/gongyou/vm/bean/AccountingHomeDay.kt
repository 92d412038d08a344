/*
 * Parcelable summary of one local day of accounting: the record time, the day's total paid and an
 * optional list of AccountingHomeDayDtl. The list is written as a presence flag, then a count,
 * then each entry, and createFromParcel reads that same layout.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 记账，本地日流水实体类
 */
data class AccountingHomeDay(
    var recordTime: String,
    var totalPayPrice: Double,//当天的总支付金额
    var recordList: List<AccountingHomeDayDtl>?,//当日流水的记录
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordTime)
        parcel.writeDouble(totalPayPrice)
        // Flag 0 marks a null list, so it reads back as null. An empty list writes 1 then 0 and
        // reads back as empty.
        if (recordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordList!!.size)
            for (item in recordList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountingHomeDay> {
        override fun createFromParcel(parcel: Parcel): AccountingHomeDay {
            val recordTime = parcel.readString()!!
            val totalPayPrice = parcel.readDouble()
            var listDayDtl: ArrayList<AccountingHomeDayDtl>? = null
            // For example, flag 1 and size 2 read two entries, each of which must consume exactly
            // what its writeToParcel wrote.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                listDayDtl = arrayListOf<AccountingHomeDayDtl>().apply {
                    for (i in 0 until size) {
                        add(AccountingHomeDayDtl.createFromParcel(parcel))
                    }
                }
            }
            return AccountingHomeDay(recordTime, totalPayPrice, listDayDtl)
        }

        override fun newArray(size: Int): Array<AccountingHomeDay?> {
            return arrayOfNulls(size)
        }
    }
}
