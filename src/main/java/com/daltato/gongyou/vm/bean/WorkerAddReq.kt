/*
 * Carries the data for adding a worker to a project: wages, name, ID card details, image URLs and
 * phone. It flattens this to a Parcel so it can travel between Android components. Field order in
 * writeToParcel and createFromParcel must match exactly.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerAddReq constructor(
    val projectId: Long,
    val workPrice: Double,
    val overTimePrice: Double,
    val workerName: String,
    val idcardAddress: String,
    val idcardBackUrl: String,
    val idcardFrontUrl: String,
    val idcardNum: String,
    val mobile: String,
    val type: Int
) : Parcelable {

    /**
     * Layout is one long, two doubles, six strings and one int; reading a double where a long was
     * written would misalign every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
        out.writeDouble(workPrice)
        out.writeDouble(overTimePrice)
        out.writeString(workerName)
        out.writeString(idcardAddress)
        out.writeString(idcardBackUrl)
        out.writeString(idcardFrontUrl)
        out.writeString(idcardNum)
        out.writeString(mobile)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkerAddReq> {
        override fun createFromParcel(parcel: Parcel): WorkerAddReq {
            // Each !! throws NullPointerException if a null string is read; the writer only writes
            // these non-null properties.
            return WorkerAddReq(
                (parcel.readLong()),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkerAddReq?> {
            return arrayOfNulls(size)
        }
    }
}
