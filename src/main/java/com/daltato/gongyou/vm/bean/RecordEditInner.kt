/*
 * Wraps one text entry as a Parcelable whose parcel form is just that single string.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordEditInner(
	val text: String
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecordEditInner> {
		override fun createFromParcel(parcel: Parcel): RecordEditInner {
			// The !! throws if the stored text was null.
			return RecordEditInner(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<RecordEditInner?> {
			return arrayOfNulls(size)
		}
	}
}
