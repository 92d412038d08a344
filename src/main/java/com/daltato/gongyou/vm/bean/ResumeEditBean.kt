/*
 * Parcels a resume edit record of five strings and one int job seek status, written and read in
 * one fixed order through CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ResumeEditBean(
    val area: String,
    val areaCode: String,
    val city: String,
    val province: String,
    val personalAdvantages: String,
    val jobSeekStatus: Int,
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The five strings come first and the int last; createFromParcel relies on this exact
        // sequence because the Parcel carries no field tags.
        out.writeString(area)
        out.writeString(areaCode)
        out.writeString(city)
        out.writeString(province)
        out.writeString(personalAdvantages)
        out.writeInt(jobSeekStatus)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResumeEditBean> {
            // Each readString()!! throws if a null was stored at that position.
            override fun createFromParcel(parcel: Parcel) =
                ResumeEditBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<ResumeEditBean>(size)
        }
    }
}
