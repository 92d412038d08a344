/*
 * Holds one project's year, name and total paid amount plus an optional list of month entries, and
 * flattens it to and from a Parcel. Each month item is written by its own writeToParcel and read
 * back through AccountStatYearMonth.CREATOR, so that type's layout must stay in step with this
 * one.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatTimeYear(
    var year: Int,
    val projectId: Long,
    val totalPayPrice: Double,
    val projectName: String,
    val accountSummaryItemMonthListVos: List<AccountStatYearMonth>?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatTimeYear> = AccountStatTimeYearCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeLong(projectId)
        out.writeDouble(totalPayPrice)
        out.writeString(projectName)
        // A leading 0/1 flag tells null apart from an empty list. For a list of 3 the parcel holds
        // 1, then 3, then three month records.
        if (accountSummaryItemMonthListVos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accountSummaryItemMonthListVos.size)
            accountSummaryItemMonthListVos.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class AccountStatTimeYearCreator: Parcelable.Creator<AccountStatTimeYear> {
        override fun createFromParcel(parcel: Parcel) = AccountStatTimeYear(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                ArrayList<AccountStatYearMonth>(len).apply {
                    repeat(len) {
                        add(AccountStatYearMonth.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountStatTimeYear>(size)
    }
}
