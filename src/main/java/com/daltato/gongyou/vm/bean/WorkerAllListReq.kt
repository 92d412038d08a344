/*
 * Carries a project id and two integer filters across Android component boundaries by flattening
 * them into a Parcel and rebuilding them in the same field order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerAllListReq(
        val projectId: Long,
        val status: Int,
        val salaryStatus: Int) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes one long and then two ints, and AllListReqCreator reads them back in exactly this
     * order, so reordering either side silently swaps status and salaryStatus.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(projectId)
            writeInt(status)
            writeInt(salaryStatus)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerAllListReq> = AllListReqCreator()
    }

    class AllListReqCreator : Parcelable.Creator<WorkerAllListReq> {
        override fun createFromParcel(parcel: Parcel): WorkerAllListReq {
            return WorkerAllListReq(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkerAllListReq?> {
            return arrayOfNulls(size)
        }
    }
}
