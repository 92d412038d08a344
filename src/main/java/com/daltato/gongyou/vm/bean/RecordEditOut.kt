/*
 * Carries a month and an optional list of text entries through a Parcel, handing each entry to
 * RecordEditInner's own writer and creator.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordEditOut(
	val month: String,
	var editList: List<RecordEditInner>?
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(month)
		// A 0 marks a null list; otherwise it writes 1, the size, then each entry, so two entries
		// give 1, 2, text, text and an empty list gives 1, 0.
		if (editList == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(editList!!.size)
			for (item in editList!!) {
				item.writeToParcel(out, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecordEditOut> {
		override fun createFromParcel(parcel: Parcel): RecordEditOut {
			// The first int chooses between null and a list, and the second sets how many entries
			// to read.
			return RecordEditOut(parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<RecordEditInner>(size).apply {
					for (index in 0 until size) {
						this.add(RecordEditInner.CREATOR.createFromParcel(parcel))
					}
				}
			})
		}

		override fun newArray(size: Int): Array<RecordEditOut?> {
			return arrayOfNulls(size)
		}
	}
}
