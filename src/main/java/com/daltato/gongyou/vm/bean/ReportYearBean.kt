/*
 * Parcels one year label with its mutable choose value. ReportItemBean reads these records inline
 * from its own Parcel, so any field added here shifts everything it reads afterwards.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportYearBean(
    val year: String,
    var choose: Int
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The string goes first and the int second, matching createFromParcel.
        out.writeString(year)
        out.writeInt(choose)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportYearBean> {
            override fun createFromParcel(parcel: Parcel) =
                ReportYearBean(
                    parcel.readString()!!,
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<ReportYearBean>(size)
        }
    }
}
