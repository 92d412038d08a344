/*
 * Holds one month's totals for a project in flat fields only and moves them through a Parcel
 * without nested objects or null markers. The reader rebuilds the object from the reads in the
 * same order the writer used, so both must change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 明细中 月份
 */
data class TotalSalaryDetailMonth(var month:Int,
                                  var year:Int,
                                  var projectName:String,
                                  val settleType:Int,
                                  val totalNum:Float,
                                  val totalOverTime:Float,
                                  val remainSalary:Double,
                                  val totalPrice:Double,
                                  val totalSettleSalary:Double) : Parcelable {
    /**
     * Writes all nine fields in constructor order: month, year, the name, settleType, two floats,
     * then three doubles.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeString(projectName)
        parcel.writeInt(settleType)
        parcel.writeFloat(totalNum)
        parcel.writeFloat(totalOverTime)
        parcel.writeDouble(remainSalary)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalSettleSalary)
    }
    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TotalSalaryDetailMonth> {
        override fun createFromParcel(parcel: Parcel): TotalSalaryDetailMonth {
           // Kotlin evaluates the arguments left to right, so each read fills the parameter in the
           // position where writeToParcel wrote it; reordering either side would silently swap
           // values such as month and year. The !! throws if the stored name is null.
           return TotalSalaryDetailMonth(parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readInt(),
            parcel.readFloat(),parcel.readFloat(),parcel.readDouble(),parcel.readDouble(),parcel.readDouble())
        }

        /**
         * Hands Android an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TotalSalaryDetailMonth?> {
            return arrayOfNulls(size)
        }
    }
}
