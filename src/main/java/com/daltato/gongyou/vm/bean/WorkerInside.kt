/*
 * Holds a worker's name, identity-card details, mobile number and an integer type, and flattens
 * them into a Parcel so InsideCreator can rebuild them. WorkerInfo writes this layout directly
 * after its WorkerOut part.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkerInside(
    val workerName: String,
    val idcardAddress: String?,
    val idcardBackUrl: String?,
    val idcardFrontUrl: String?,
    val idcardNum: String?,
    val mobile: String?,
    var type: Int
) : Parcelable {

    override fun describeContents(): Int  = 0
    /**
     * The layout is six strings and then one int; only workerName must be present, because the
     * reader applies !! to it alone and accepts null for the other five.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workerName)
        dest.writeString(idcardAddress)
        dest.writeString(idcardBackUrl)
        dest.writeString(idcardFrontUrl)
        dest.writeString(idcardNum)
        dest.writeString(mobile)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerInside> = InsideCreator()
    }

    class InsideCreator : Parcelable.Creator<WorkerInside> {
        override fun createFromParcel(parcel: Parcel): WorkerInside {
            return WorkerInside(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<WorkerInside?> {
            return arrayOfNulls(size)
        }
    }
}
