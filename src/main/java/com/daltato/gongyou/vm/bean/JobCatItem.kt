/*
 * Wraps a single job category name and parcels it as one string. The creator reads it back with a
 * non-null assertion, which holds because catName is never null when written.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class JobCatItem(
    val catName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobCatItem> =
            object : Parcelable.Creator<JobCatItem> {
                override fun createFromParcel(parcel: Parcel): JobCatItem =
                    JobCatItem(
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<JobCatItem?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catName)
    }

    override fun describeContents() = 0

}
