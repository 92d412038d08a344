/*
 * Parcels a project name with a list of AccountStatGongYear entries. The list is written as a
 * count followed by each entry's own writeToParcel output. On the way back, each entry is rebuilt
 * by AccountStatGongYear.createFromParcel.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatGong(
    val projectName:String,
    val accountSummaryItemYearListVos:List<AccountStatGongYear>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeString(projectName)
       val accountStatGongYears = accountSummaryItemYearListVos
        // The count tells createFromParcel how many nested entries follow, so an empty list writes
        // just 0.
        writeInt(accountStatGongYears.size)
        accountStatGongYears.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountStatGong> {
        override fun createFromParcel(parcel: Parcel): AccountStatGong {
            // The !! throws if the parcel holds a null string at this position.
            val projectName = parcel.readString()!!
            val size = parcel.readInt()
            val accountStatGongYears = mutableListOf<AccountStatGongYear>()
            for (i in 0 until size){
                accountStatGongYears+= AccountStatGongYear.createFromParcel(parcel)
            }
            return AccountStatGong(projectName,accountStatGongYears)
        }

        override fun newArray(size: Int): Array<AccountStatGong?> {
            return arrayOfNulls(size)
        }
    }

}
