/*
 * Flattens four lists of WorkerOut into a Parcel and rebuilds them, so the whole response can be
 * passed as one Parcelable. writeToParcel emits the boss, employed, pattern and resignation lists
 * in that fixed order, each as an Int count followed by that many WorkerOut records.
 * CREATOR.createFromParcel reads them back in the same order. Because the records are written
 * inline with no class name, the reader depends only on the counts and the order matching.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerListResp(
        var bossWorkerList:List<WorkerOut>,
        var employedWorkerList:List<WorkerOut>,
        var patternWorkerList:List<WorkerOut>,
        var resignationWorkerList:List<WorkerOut>,
):Parcelable{
        /**
         * No file descriptors are written, so the contents flag is 0.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // The size prefix tells the reader how many records follow. For list sizes 2, 0,
                // 1, 0 the parcel holds 2, two records, 0, 1, one record, 0, so an empty list
                // costs only its zero count.
                dest.writeInt(bossWorkerList.size)
                bossWorkerList.forEach {
                        // Calling writeToParcel directly writes no class header, which is why the
                        // reader calls WorkerOut.CREATOR instead of a generic readParcelable.
                        it.writeToParcel(dest, flags)
                }

                dest.writeInt(employedWorkerList.size)
                employedWorkerList.forEach {
                        it.writeToParcel(dest, flags)
                }

                dest.writeInt(patternWorkerList.size)
                patternWorkerList.forEach {
                        it.writeToParcel(dest, flags)
                }

                dest.writeInt(resignationWorkerList.size)
                resignationWorkerList.forEach {
                        it.writeToParcel(dest, flags)
                }
        }
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<WorkerListResp> {
                        override fun createFromParcel(parcel: Parcel): WorkerListResp {
                                var bossWorkerList = mutableListOf<WorkerOut>()
                                // Each count is read just before its records. Reading the lists
                                // out of order or skipping a count would misalign every field
                                // after it.
                                repeat(parcel.readInt()) {
                                        bossWorkerList.add(WorkerOut.CREATOR.createFromParcel(parcel))
                                }

                                var employedWorkerList = mutableListOf<WorkerOut>()
                                repeat(parcel.readInt()) {
                                        employedWorkerList.add(WorkerOut.CREATOR.createFromParcel(parcel))
                                }

                                var patternWorkerList = mutableListOf<WorkerOut>()
                                repeat(parcel.readInt()) {
                                        patternWorkerList.add(WorkerOut.CREATOR.createFromParcel(parcel))
                                }

                                var resignationWorkerList = mutableListOf<WorkerOut>()
                                repeat(parcel.readInt()) {
                                        resignationWorkerList.add(WorkerOut.CREATOR.createFromParcel(parcel))
                                }
                                // The lists passed here are new mutable lists filled from the
                                // parcel.
                                return WorkerListResp(bossWorkerList,employedWorkerList,patternWorkerList,resignationWorkerList)
                        }

                        override fun newArray(size: Int): Array<WorkerListResp?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
