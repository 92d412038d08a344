/*
 * Holds one day's record summary and flattens it into an Android Parcel field by field; the
 * companion reads the fields back in the same order to rebuild it.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordDayListResp(
	var day: String = "",
	var dayText: String = "",
	var hasData: Int = 0,
	var isToday: Boolean = false,
	var curPriceFlag: Int = 0,
	var remarkFlag: Int = 0,
	var overFlag: Int = 0,
	var accountRecordFlag: Int = 0,
	var totalPrice: Float = 0F,
	var totalTime: Float = 0F,
	var totalWork: Float = 0F
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(day)
		out.writeString(dayText)
		out.writeInt(hasData)
		// The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
		// any nonzero value as true.
		out.writeInt(if (isToday) 1 else 0)
		out.writeInt(curPriceFlag)
		out.writeInt(remarkFlag)
		out.writeInt(overFlag)
		out.writeInt(accountRecordFlag)
		out.writeFloat(totalPrice)
		out.writeFloat(totalTime)
		out.writeFloat(totalWork)
	}

	override fun describeContents(): Int {
		return 0
	}

	//	因为实现了 Parcelable 接口多了这个静态内部类
	companion object CREATOR : Parcelable.Creator<RecordDayListResp> {
		/**
		 * Reads must follow writeToParcel's order exactly: the two strings come first, and the !!
		 * throws if either was stored as null.
		 */
		override fun createFromParcel(parcel: Parcel): RecordDayListResp {
			return RecordDayListResp(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat()
			)
		}

		override fun newArray(size: Int): Array<RecordDayListResp?> {
			return arrayOfNulls(size)
		}
	}
}
