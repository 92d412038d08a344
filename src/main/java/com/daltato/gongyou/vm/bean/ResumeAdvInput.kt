/*
 * Wraps a single content string so it can pass through a Parcel, with CREATOR reading it back.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ResumeAdvInput(
    val content: String
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(content)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResumeAdvInput> {
            // Throws NullPointerException if the Parcel holds a null string at this position.
            override fun createFromParcel(parcel: Parcel) =
                ResumeAdvInput(
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<ResumeAdvInput>(size)
        }
    }
}
