/*
 * Holds a year-and-month salary summary with an optional list of per-month details, and can be
 * passed around as a Parcelable. writeToParcel writes the scalar fields, then a presence marker
 * and the month items. CREATOR reads them back in the same sequence and hands each item to
 * TotalSalaryDetailMonth's own parceling.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class TotalSalaryDetailYear(
		var year: Int,
		var month: Int,
		val settleType: Int,
		val totalNum: Float,
		val totalOverTime: Float,
		val remainSalary: Double,
		val totalPrice: Double,
		val totalSettleSalary: Double,
		var monthList: List<TotalSalaryDetailMonth>?
	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(year)
		dest.writeInt(month)
		dest.writeInt(settleType)
		dest.writeFloat(totalNum)
		dest.writeFloat(totalOverTime)
		dest.writeDouble(remainSalary)
		dest.writeDouble(totalPrice)
		dest.writeDouble(totalSettleSalary)
		// 0 marks a null list, 1 is followed by the size and the items
		if (monthList == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(monthList!!.size)
			monthList?.forEach {
				// Items are written back to back with no per-item marker, so reading must call the
				// matching creator exactly size times.
				it.writeToParcel(dest,flags)
			}
		}
	}
	
	companion object CREATOR : Parcelable.Creator<TotalSalaryDetailYear> {
		override fun createFromParcel(parcel: Parcel): TotalSalaryDetailYear {
			return TotalSalaryDetailYear(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(),
                parcel.readFloat(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), if (parcel.readInt() == 0) null else {
                 val listSize = parcel.readInt()
                 // For example, marker 1 followed by size 2 yields a two-element list. An empty
                 // list writes 1 then 0 and reads back as empty, not null.
                 val list = ArrayList<TotalSalaryDetailMonth>(listSize)
                 repeat(listSize){
                     list.add(TotalSalaryDetailMonth.CREATOR.createFromParcel(parcel))
                 }
                    list
            })
		}

		override fun newArray(size: Int): Array<TotalSalaryDetailYear?> {
			return arrayOfNulls(size)
		}
	}
}
