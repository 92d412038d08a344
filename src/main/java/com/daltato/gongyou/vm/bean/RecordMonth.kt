/*
 * Wraps a single month string as a Parcelable whose parcel form is just that string.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordMonth(
	val month: String
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(month)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecordMonth> {
		override fun createFromParcel(parcel: Parcel): RecordMonth {
			// The !! throws if the stored month was null.
			return RecordMonth(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<RecordMonth?> {
			return arrayOfNulls(size)
		}
	}
}
