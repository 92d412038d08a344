/*
 * Carries a reminder's content, creation time and title through a Parcel, writing the three
 * strings and reading them back in one fixed order through CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RemindBean(
    val content: String,
    val createTime: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Write order must match createFromParcel exactly: content, then createTime, then title.
        out.writeString(content)
        out.writeString(createTime)
        out.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemindBean> {
            override fun createFromParcel(parcel: Parcel) =
                RemindBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<RemindBean>(size)
        }
    }
}
