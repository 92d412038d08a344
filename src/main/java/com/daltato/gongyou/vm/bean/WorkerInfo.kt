/*
 * Nests a WorkerOut and a WorkerInside in one Parcel by letting each write itself in turn, then
 * rebuilds them through their own creators in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerInfo(val daltatoProjectUserWorker: WorkerOut,
                      val daltatoWorker: WorkerInside
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No length or marker separates the two parts, so WorkerOut's reader must consume exactly
        // what its writer produced, or WorkerInside is read from the wrong offset.
        daltatoProjectUserWorker.writeToParcel(dest,flags)
        daltatoWorker.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerInfo> = InfoCreator()
    }

    class InfoCreator : Parcelable.Creator<WorkerInfo> {
        override fun createFromParcel(parcel: Parcel): WorkerInfo {
            return WorkerInfo(
                WorkerOut.CREATOR.createFromParcel(parcel),
                WorkerInside.CREATOR.createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<WorkerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
