/*
 * Holds overall time, work and overtime totals together with a settle type, parceled as three
 * Floats followed by an Int.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class TotalSalaryTopList(
		val totalTime: Float,
		val totalWork: Float,
		val totalOverTime: Float,
		val settleType: Int,
	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeFloat(totalTime)
		dest.writeFloat(totalWork)
		dest.writeFloat(totalOverTime)
		dest.writeInt(settleType)
	}
	
	companion object CREATOR : Parcelable.Creator<TotalSalaryTopList> {
		override fun createFromParcel(parcel: Parcel): TotalSalaryTopList {
			// The three Float reads map back to totalTime, totalWork and totalOverTime only
			// because they match the write order.
			return TotalSalaryTopList(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<TotalSalaryTopList?> {
			return arrayOfNulls(size)
		}
	}
}
