/*
 * Carries a project id and an integer status through a Parcel, as WorkerAllListReq does but
 * without its salaryStatus field.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerListReq(val projectId: Long,
                         val status: Int
) : Parcelable {

    override fun describeContents(): Int  = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(projectId)
            writeInt(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerListReq> = ListReqCreator()
    }

    class ListReqCreator : Parcelable.Creator<WorkerListReq> {
        override fun createFromParcel(parcel: Parcel): WorkerListReq {
            // The long is read before the int to match writeToParcel; reading them in the other
            // order would misinterpret the stored bytes.
            return WorkerListReq(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<WorkerListReq?> {
            return arrayOfNulls(size)
        }
    }
}
