/*
 * Packs an edited worker's project ids, day and overtime prices and identity fields into a Parcel
 * so the request can cross Android component boundaries. EditReqCreator reads the same ten values
 * back in the order they were written.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerEditReq(
    val projectId: Long,
    val projectWorkerId: Long,
    val workPrice: Double,
    val overTimePrice: Double,
    val workerName: String,
    val idcardAddress: String,
    val idcardBackUrl: String?,
    val idcardFrontUrl: String?,
    val idcardNum: String,
    val mobile: String
) : Parcelable {
    override fun describeContents(): Int  = 0
    /**
     * The order is two longs, two doubles, then six strings; only the two idcard URL strings may
     * be null, since writeString records a null and the matching readString returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(projectId)
            writeLong(projectWorkerId)
            writeDouble(workPrice)
            writeDouble(overTimePrice)
            writeString(workerName)
            writeString(idcardAddress)
            writeString(idcardBackUrl)
            writeString(idcardFrontUrl)
            writeString(idcardNum)
            writeString(mobile)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerEditReq> = EditReqCreator()
    }

    class EditReqCreator : Parcelable.Creator<WorkerEditReq> {
        override fun createFromParcel(parcel: Parcel): WorkerEditReq {
            return WorkerEditReq(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkerEditReq?> {
            return arrayOfNulls(size)
        }

    }
}
