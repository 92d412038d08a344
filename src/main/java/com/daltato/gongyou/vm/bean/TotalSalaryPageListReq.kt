/*
 * Describes a request for one page of a salary list for a single project and worker, parceled as
 * two Ints followed by two Longs.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class TotalSalaryPageListReq(
		val pageNum: Int = 1,
		val pageSize: Int = 10,
		val projectId: Long,
		val workerId: Long,
	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(pageNum)
		dest.writeInt(pageSize)
		dest.writeLong(projectId)
		dest.writeLong(workerId)
	}
	
	companion object CREATOR : Parcelable.Creator<TotalSalaryPageListReq> {
		override fun createFromParcel(parcel: Parcel): TotalSalaryPageListReq {
			// Arguments are positional, so the pageNum and pageSize defaults never apply here. A
			// default request writes 1 and 10 and reads them back unchanged.
			return TotalSalaryPageListReq(parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong())
		}

		override fun newArray(size: Int): Array<TotalSalaryPageListReq?> {
			return arrayOfNulls(size)
		}
	}
}
