/*
 * Parcels the per-day worker query as project id, record date, page number and page size, in that
 * order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 某天可记工人员查询条件
 */
data class RecordUserListReq(
	val projectId: Long,
	val recordTime: String,//记工日期
	val pageNum: Int = 1,
	val pageSize: Int = 100,
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(projectId)
		out.writeString(recordTime)
		out.writeInt(pageNum)
		out.writeInt(pageSize)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecordUserListReq> {
		override fun createFromParcel(parcel: Parcel): RecordUserListReq {
			// All four values are read back explicitly, so the defaults of page 1 and size 100
			// apply only when the object is first built in code.
			return RecordUserListReq(parcel.readLong(), parcel.readString()!!, parcel.readInt(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<RecordUserListReq?> {
			return arrayOfNulls(size)
		}
	}
}
