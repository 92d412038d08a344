/*
 * Bundles a month/year selection with project, worker and record-type ids, the projectName, and
 * yearPrice and monthPrice, so one Parcel write and read passes it between Android components.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMonthTransData(val item: Int, val month: Int, val year: Int, val projectId: Long, val projectName: String, val workerId: Long, val accountRecordTypeId: Long, val yearPrice:Double, val monthPrice:Double) : Parcelable {
    /**
     * Reads in writeToParcel order: three ints, a long, a string, two longs, two doubles;
     * readString()!! throws if projectName was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readDouble(), parcel.readDouble()) {
    }

    /**
     * Any field added here must be added at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(item)
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        parcel.writeLong(workerId)
        parcel.writeLong(accountRecordTypeId)
        parcel.writeDouble(yearPrice)
        parcel.writeDouble(monthPrice)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatMonthTransData> {
        override fun createFromParcel(parcel: Parcel): StatMonthTransData {
            return StatMonthTransData(parcel)
        }

        override fun newArray(size: Int): Array<StatMonthTransData?> {
            return arrayOfNulls(size)
        }
    }
}
