/*
 * Request form of the default-work settings. It has the same three values and parcel layout as
 * WorkRecordMoren, but settleType and type default to 1 when omitted.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkRecordMorenReq constructor(
    val defaultWork: Float,
    val settleType: Int = 1,
    val type: Int = 1
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(defaultWork)
        out.writeInt(settleType)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkRecordMorenReq> {
        override fun createFromParcel(parcel: Parcel): WorkRecordMorenReq {
            // All three arguments are passed explicitly from the parcel, so the constructor
            // defaults of 1 never apply here and a sender's own values survive the round trip.
            return WorkRecordMorenReq(
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkRecordMorenReq?> {
            return arrayOfNulls(size)
        }
    }
}
