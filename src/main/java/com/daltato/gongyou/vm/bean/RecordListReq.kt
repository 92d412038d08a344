/*
 * Packs a paged record query for a time span and project into a Parcel and restores it in the same
 * field order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordListReq(
	val startTime: String,
	val endTime: String,
	val projectId: Long,
	val pageNum: Int = 1,
	val pageSize: Int = 100,
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(startTime)
		out.writeString(endTime)
		out.writeLong(projectId)
		out.writeInt(pageNum)
		out.writeInt(pageSize)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecordListReq> {
		override fun createFromParcel(parcel: Parcel): RecordListReq {
			// The stored page number and size are passed in explicitly, so the constructor
			// defaults of 1 and 100 never replace them.
			return RecordListReq(parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readInt(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<RecordListReq?> {
			return arrayOfNulls(size)
		}
	}
}
