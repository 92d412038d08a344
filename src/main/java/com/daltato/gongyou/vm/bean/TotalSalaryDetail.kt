/*
 * Holds one project's id, name and an optional list of per-year details, and writes them to a
 * Parcel and reads them back in the same order, with the list written as a presence marker, a
 * count and then each year's own data.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 明细
 */
data class TotalSalaryDetail(val projectId:Long,val projectName:String,var yearList:List<TotalSalaryDetailYear>?) :
    Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        // A null list is written as a single 0; otherwise 1, the count, then each year's data, so
        // a list of three years writes 1, 3 and then three year records.
        if(yearList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(yearList!!.size)
            yearList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TotalSalaryDetail> {
        override fun createFromParcel(parcel: Parcel): TotalSalaryDetail {
            val projectId = parcel.readLong()
            // Throws if the stored name is null, because the property is non-null.
            val projectName = parcel.readString()!!
            var yearList:ArrayList<TotalSalaryDetailYear>? = null
            // Only a nonzero marker is followed by a count; with zero the list stays null and
            // nothing more is read.
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                yearList = ArrayList(size)
                for(i in 0 until size){
                    yearList.add(TotalSalaryDetailYear.createFromParcel(parcel))
                }
            }
            return TotalSalaryDetail(projectId,projectName,yearList)
        }

        override fun newArray(size: Int): Array<TotalSalaryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
