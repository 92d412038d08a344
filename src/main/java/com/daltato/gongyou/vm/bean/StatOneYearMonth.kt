/*
 * Holds one month of a yearly statistic, with an optional list of day entries, and writes it to or
 * rebuilds it from an Android Parcel. writeToParcel writes month, year, hasData as 1 or 0, and
 * then the null marker and the days. StatOneYearMonthCreator reads the same values in the same
 * order, so a field added on one side must be added on the other at the same position.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatOneYearMonth(val month: Int,
                            val year: Int,
                            var hasData: Boolean = false,
                            var dayList: List<StatOneYearDay>?) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeInt(if (hasData) 1 else 0)
        // 0 marks a null list; 1 is followed by the size and the items
        if (dayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayList!!.size)
            dayList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class StatOneYearMonthCreator : Parcelable.Creator<StatOneYearMonth> {
        override fun createFromParcel(source: Parcel): StatOneYearMonth {
            val month = source.readInt()
            val year = source.readInt()
            // Any nonzero value becomes true, which matches the 1 or 0 that writeToParcel stores.
            val hasData = source.readInt() != 0
            val notNull = source.readInt() != 0
            val dayList = if (notNull) {
                val count = source.readInt()
                val tempList = mutableListOf<StatOneYearDay>()
                for (i in 0 until count) {
                    // Each day is decoded by StatOneYearDay.CREATOR directly from the shared
                    // parcel, so the days must lie back to back. A count of 0 yields an empty
                    // list, not null.
                    tempList.add(StatOneYearDay.CREATOR.createFromParcel(source))
                }
                tempList
            } else {
                null
            }
            return StatOneYearMonth(month, year, hasData, dayList)
        }

        override fun newArray(size: Int): Array<StatOneYearMonth?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatOneYearMonth> = StatOneYearMonthCreator()
    }
}
