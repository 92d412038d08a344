/*
 * Holds a start and end time for a month request and parcels them as two strings.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordMonthReq(
	val startTime: String,
	val endTime: String,
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(startTime)
		out.writeString(endTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecordMonthReq> {
		override fun createFromParcel(parcel: Parcel): RecordMonthReq {
			// Strings are read back in write order, start then end; swapping the reads would
			// silently swap the range.
			return RecordMonthReq(parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<RecordMonthReq?> {
			return arrayOfNulls(size)
		}
	}
}
