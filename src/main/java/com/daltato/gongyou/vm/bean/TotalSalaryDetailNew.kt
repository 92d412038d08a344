/*
 * Carries one project's salary totals for a given year and month, and can be passed between
 * Android components as a Parcelable. writeToParcel writes the eleven fields in declaration order,
 * and CREATOR reads them back in that same order, so the two must always change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class TotalSalaryDetailNew(
		val projectId: Long,
		val projectName: String,
		val remainSalary:Float,
		val totalSettleSalary:Float,
		val totalNum: Float,
		val totalOverTime: Float,
		val totalPrice: Float,
		val totalSalary: Float,
		val settleType: Int,
        val year:Int,
        val month:Int
	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(projectId)
		dest.writeString(projectName)
		dest.writeFloat(remainSalary)
		dest.writeFloat(totalSettleSalary)
		dest.writeFloat(totalNum)
		dest.writeFloat(totalOverTime)
		dest.writeFloat(totalPrice)
		dest.writeFloat(totalSalary)
		dest.writeInt(settleType)
		dest.writeInt(year)
		dest.writeInt(month)
	}
	
	companion object CREATOR : Parcelable.Creator<TotalSalaryDetailNew> {
		override fun createFromParcel(parcel: Parcel): TotalSalaryDetailNew {
			// Each read follows the exact write order. The non-null assertion holds because
			// projectName is a non-null String when it is written.
			return TotalSalaryDetailNew(parcel.readLong(), parcel.readString()!!, parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<TotalSalaryDetailNew?> {
			return arrayOfNulls(size)
		}
	}
}
