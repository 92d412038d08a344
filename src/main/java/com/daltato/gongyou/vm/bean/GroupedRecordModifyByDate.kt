/*
 * Holds one date string with its WorkRecordModify entries and passes them through a Parcel,
 * writing each record inline so that reading calls WorkRecordModify.CREATOR in the same sequence.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class GroupedRecordModifyByDate(
    val date: String,
    val records: List<WorkRecordModify>,
) : Parcelable {
    /**
     * With two records the parcel holds the date, then 2, then both records' fields back to back;
     * an empty list writes only the date and 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupedRecordModifyByDate> {
        override fun createFromParcel(parcel: Parcel): GroupedRecordModifyByDate {
            val date = parcel.readString()!!
            // records are written as a count followed by each record, without null markers
            val size = parcel.readInt()
            // A count of 0 skips the loop and yields an empty list.
            val records = ArrayList<WorkRecordModify>(size)
            for (i in 0 until size) {
                records.add(WorkRecordModify.CREATOR.createFromParcel(parcel))
            }
            return GroupedRecordModifyByDate(date, records)
        }

        override fun newArray(size: Int): Array<GroupedRecordModifyByDate?> {
            return arrayOfNulls(size)
        }
    }
}
