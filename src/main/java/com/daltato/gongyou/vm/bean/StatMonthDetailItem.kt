/*
 * Groups all work records of one day with that day's settlement remark, and parcels them together
 * with the nested records. The list is encoded as a presence flag, then a count, then each record
 * written by StatMonthDetailInner's own writeToParcel. createFromParcel reverses this, so a null
 * list comes back null and an empty list comes back empty.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 维度为天：月详情 -> 1 - 31天 -> 当天所有的工作记录(可能为空)
 */
data class StatMonthDetailItem(
        val day: Int,
        var remark: String?,                                //日结标记
        var workRecordList: MutableList<StatMonthDetailInner>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = StatMonthDetailItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(day)
            writeString(remark)
            // The flag keeps null distinct from empty. A null list writes just 0, an empty list
            // writes 1 then 0, and a list of two writes 1, 2 and then two record blocks.
            if (workRecordList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(workRecordList!!.size)
                workRecordList!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }

        }
    }

    class StatMonthDetailItemCreator : Parcelable.Creator<StatMonthDetailItem> {

        override fun createFromParcel(parcel: Parcel): StatMonthDetailItem {
            val day = parcel.readInt()
            val remark = parcel.readString()
            // Any flag other than 0 is treated as present, and a count is then read.
            val recordList = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<StatMonthDetailInner>()
                val statInnerCount = parcel.readInt()
                // Reading exactly the written count leaves the parcel positioned right after the
                // last record, ready for whatever follows.
                repeat(statInnerCount) {
                    list.add(StatMonthDetailInner.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return StatMonthDetailItem(day, remark, recordList)
        }

        override fun newArray(size: Int): Array<StatMonthDetailItem?> {
            return arrayOfNulls(size)
        }
    }

}
