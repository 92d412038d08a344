/*
 * Parcels one year of totals for a project: year, project id, total pay price, project name, and
 * an optional list of AccountStatYearCat entries. The list is preceded by a presence flag, so null
 * and empty survive the round trip as different values. Each nested entry is written and read by
 * AccountStatYearCat's own parcel code.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatGongYear(
    var year:Int,
    val projectId:Long,
    val totalPayPrice: Double,
    val projectName:String,
    val accountSummaryItemMonthListVos:List<AccountStatYearCat>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeInt(year)
        writeLong(projectId)
        writeDouble(totalPayPrice)
        writeString(projectName)
        val accountStatYearCats = accountSummaryItemMonthListVos
        // 0 marks a null list, 1 is followed by the size and the items
        if (accountStatYearCats == null) writeInt(0) else{
            writeInt(1)
            writeInt(accountStatYearCats.size)
            accountStatYearCats.forEach {  it.writeToParcel(out,flags)}
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountStatGongYear> {
        override fun createFromParcel(parcel: Parcel): AccountStatGongYear {
            val year = parcel.readInt()
            val projectsId = parcel.readLong()
            val totalPayPrice = parcel.readDouble()
            val projectName = parcel.readString()!!
            // Flag 0 yields null. Otherwise the next int is the count: for example, 1 then 2 means
            // two nested entries follow, and an empty list arrives as 1 then 0.
            val accountStatYearCats = if (parcel.readInt()==0) null else{
                val size = parcel.readInt()
                val mutableList =   mutableListOf<AccountStatYearCat>()
                for (i in 0 until size){
                    mutableList+= AccountStatYearCat.CREATOR.createFromParcel(parcel)
                }
                mutableList
            }
            return AccountStatGongYear(
                year,projectsId,totalPayPrice,projectName,accountStatYearCats
            )
        }

        override fun newArray(size: Int): Array<AccountStatGongYear?> {
            return arrayOfNulls(size)
        }
    }

}
