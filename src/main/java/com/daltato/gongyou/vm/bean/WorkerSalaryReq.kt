/*
 * Holds a project id with a list of worker salary entries and flattens them into a Parcel as the
 * id, then the entry count, then each entry through its own writeToParcel. The nested creator
 * reads back in exactly that order, so the two sides must change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerSalaryReq(
        var projectId: Long,
        var projectWorkerPriceRecordDtoList: List<WorkerSalaryInner>,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
        out.writeInt(projectWorkerPriceRecordDtoList.size)
        for (tmpWorkerSalaryInner in projectWorkerPriceRecordDtoList) {
            // Entries are written back to back with no per-item marker, so reading relies on the
            // count and on WorkerSalaryInner.CREATOR consuming exactly what each entry writes
            // here.
            tmpWorkerSalaryInner.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class WorkerSalaryReqCreator : Parcelable.Creator<WorkerSalaryReq> {
        override fun createFromParcel(parcel: Parcel): WorkerSalaryReq {
            val projectId = parcel.readLong()
            // Count written before the list entries by writeToParcel
            val size = parcel.readInt()
            val list = ArrayList<WorkerSalaryInner>(size)
            var i = 0
            // Runs exactly size times; for an empty list size is 0, the loop is skipped and an
            // empty list is returned.
            while (i != size) {
                list.add(WorkerSalaryInner.CREATOR.createFromParcel(parcel))
                i++
            }
            return WorkerSalaryReq(projectId, list)
        }

        override fun newArray(size: Int): Array<WorkerSalaryReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerSalaryReq> = WorkerSalaryReqCreator()
    }
}
