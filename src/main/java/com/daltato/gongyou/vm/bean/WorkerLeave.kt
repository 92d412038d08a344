/*
 * Pairs a name with a worker id and moves them through a Parcel, writing the string before the
 * long and reading them back in that same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerLeave(var name: String,
                       var workerId: Long
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(workerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerLeave> = LeaveCreator()
    }

    class LeaveCreator : Parcelable.Creator<WorkerLeave> {
        override fun createFromParcel(parcel: Parcel): WorkerLeave {
            return WorkerLeave(
                parcel.readString()!!,
                parcel.readLong()
            )
        }
        override fun newArray(size: Int): Array<WorkerLeave?> {
            return arrayOfNulls(size)
        }

    }
}
