/*
 * Holds a worker's day and overtime rates with their project worker and worker ids, and packs them
 * as two Longs followed by two Doubles.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

//日薪 加班
data class WorkerSalaryInner(
        var projectWorkerId: Long,  //workInfo客户端资源核定的
        var workerId: Long,
        val workPrice: Double,
        var overTimePrice: Double
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(projectWorkerId)
        dest.writeLong(workerId)
        dest.writeDouble(workPrice)
        dest.writeDouble(overTimePrice)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkerSalaryInner> {
            // Reads back in write order. Swapping the two Double reads would silently exchange
            // workPrice and overTimePrice, since both have the same type and nothing checks them.
            override fun createFromParcel(parcel: Parcel): WorkerSalaryInner {
                return WorkerSalaryInner(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<WorkerSalaryInner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
