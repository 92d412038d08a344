/*
 * Holds one monthly statistics result: totals, workName and three nested lists. It is written to a
 * Parcel as the scalar fields first, then each list as a count followed by its items. The Parcel
 * constructor reads in that same order and delegates each item to its own CREATOR. Both sides must
 * stay in step, or every later value is misread.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMonthResp(
        val earlistYear: Int,
        val totalSalary: Double,
        val remainSalary: Float,
        val totalSettlePrice: Float,
        val workName: String,
        var workAccountSummaryByMonthList: List<StatMonthGongdiItem>,
        var workAccountTypeInfoVoList: List<StatMutiYearTopInfo>,
        var workAccountDayInfoVoList: List<StatMonthDetailItem>
) : Parcelable {
    /**
     * readString()!! throws if the parcel held a null string, so workName must never be written as
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt().let { size ->
                val list= mutableListOf<StatMonthGongdiItem>();
                // A count of 0 gives an empty list, so an empty list written out comes back empty,
                // not null.
                for (i in 0 until size) {
                    // The nested CREATOR consumes exactly the bytes written by that item's
                    // writeToParcel, leaving the parcel positioned at the next item.
                    list.add(StatMonthGongdiItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt().let { size ->
                val list= mutableListOf<StatMutiYearTopInfo>();
                for (i in 0 until size) {
                    list.add(StatMutiYearTopInfo.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt().let { size ->
                val list= mutableListOf<StatMonthDetailItem>();
                for (i in 0 until size) {
                    list.add(StatMonthDetailItem.CREATOR.createFromParcel(parcel))
                }
                list
            }) {
    }

    /**
     * The lists are var, so this writes whichever lists are assigned at the moment of the call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(earlistYear)
        parcel.writeDouble(totalSalary)
        parcel.writeFloat(remainSalary)
        parcel.writeFloat(totalSettlePrice)
        parcel.writeString(workName)
        // The size is written before the items so the reader knows how many to read; with two
        // monthly entries it writes 2, then both items back to back.
        parcel.writeInt(workAccountSummaryByMonthList.size)
        workAccountSummaryByMonthList.forEach { item->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(workAccountTypeInfoVoList.size)
        workAccountTypeInfoVoList.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(workAccountDayInfoVoList.size)
        workAccountDayInfoVoList.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatMonthResp> {
        override fun createFromParcel(parcel: Parcel): StatMonthResp {
            return StatMonthResp(parcel)
        }

        override fun newArray(size: Int): Array<StatMonthResp?> {
            return arrayOfNulls(size)
        }
    }
}
