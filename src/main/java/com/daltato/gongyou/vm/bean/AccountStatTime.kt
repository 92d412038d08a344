/*
 * Parcels a project name with its list of AccountStatTimeYear entries, written as the string, then
 * the list size, then each entry's own parcel output.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatTime(
    val projectName: String,
    val accountSummaryItemYearListVos: List<AccountStatTimeYear>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountStatTime> {
        override fun createFromParcel(parcel: Parcel): AccountStatTime {
            // The non-null assertion throws if the parcel holds a null string at this position.
            // writeToParcel always writes projectName first, and its type keeps it non-null.
            val projectName = parcel.readString()!!
            val list = arrayListOf<AccountStatTimeYear>()
            for (i in 0 until parcel.readInt()) {
                list.add(AccountStatTimeYear.CREATOR.createFromParcel(parcel))
            }

            return AccountStatTime(projectName, list)
        }

        override fun newArray(size: Int): Array<AccountStatTime?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(projectName)
            writeInt(accountSummaryItemYearListVos.size)
            accountSummaryItemYearListVos.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
