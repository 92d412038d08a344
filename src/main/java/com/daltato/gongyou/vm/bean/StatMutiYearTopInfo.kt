/*
 * Holds one settlement type's summed normal, overtime and overwork amounts and parcels them as an
 * int and three floats. StatMutiYearResp writes these records back to back, so createFromParcel
 * must consume exactly these four values in write order to leave the parcel at the next record.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMutiYearTopInfo(
    val settleType: Int,
    val totalNormalNum: Float,
    val totalOverTime: Float,
    val totalOverWork: Float,
) :Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(settleType)
        out.writeFloat(totalNormalNum)
        out.writeFloat(totalOverTime)
        out.writeFloat(totalOverWork)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatMutiYearTopInfo> {
        override fun createFromParcel(parcel: Parcel): StatMutiYearTopInfo {
            return StatMutiYearTopInfo(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StatMutiYearTopInfo?> {
            return arrayOfNulls(size)
        }
    }
}
