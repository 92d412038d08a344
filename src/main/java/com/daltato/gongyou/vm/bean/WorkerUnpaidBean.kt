/*
 * Carries one worker's unpaid-salary summary for a project and moves it through a Parcel as six
 * fields in a fixed order: the settle flag, the project name, the worker name, then the remaining,
 * total and settled amounts.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerUnpaidBean(
        val isSettle: Int,
        val projectName: String,
        val workerName: String,
        val remainSalary: Double,
        val totalSalary: Double,
        val totalSettlePrice: Double,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isSettle)
        out.writeString(projectName)
        out.writeString(workerName)
        out.writeDouble(remainSalary)
        out.writeDouble(totalSalary)
        out.writeDouble(totalSettlePrice)
    }

    class WorkerUnpaidBeanCreator : Parcelable.Creator<WorkerUnpaidBean> {
        override fun createFromParcel(parcel: Parcel): WorkerUnpaidBean {
            // Reads the fields in the same order writeToParcel wrote them; the !! makes a null
            // string read from the parcel throw a NullPointerException instead of building the
            // bean.
            return WorkerUnpaidBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<WorkerUnpaidBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerUnpaidBean> = WorkerUnpaidBeanCreator()
    }
}
