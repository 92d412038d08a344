/*
 * Carries a worker's name, id and type as a Parcelable, writing the three fields in declaration
 * order and reading them back in that same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerOnJob(
    var name: String,
    var workerId: Long,
    var type:Int//0-工长 1-工长处作业
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(workerId)
        dest.writeInt(type)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkerOnJob> {
            // The non-null assertion expects the string written from name. A parcel not produced
            // by this writeToParcel can throw at this read.
            override fun createFromParcel(parcel: Parcel): WorkerOnJob {
                return WorkerOnJob(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WorkerOnJob?> {
                return arrayOfNulls(size)
            }
        }
    }
}
