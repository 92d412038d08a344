/*
 * Holds a default work amount with settle and type codes, and flattens them into a Parcel as one
 * float followed by two ints.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkRecordMoren constructor(
    val defaultWork: Float,
    val settleType: Int,
    val type: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(defaultWork)
        out.writeInt(settleType)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkRecordMoren> {
        /**
         * Reads the float and two ints in the exact order writeToParcel wrote them; swapping
         * settleType and type here would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): WorkRecordMoren {
            return WorkRecordMoren(
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkRecordMoren?> {
            return arrayOfNulls(size)
        }
    }
}
