/*
 * Parcels a userName string and three ints named gender, year and month, rebuilding them through
 * CREATOR in the order written.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RoleAdd1(
    val userName: String,
    val gender: Int,
    val year: Int,
    val month: Int
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(userName)
        // The three ints share a type, so reordering them on either side would not fail but would
        // mix values, putting year 1990 into gender.
        out.writeInt(gender)
        out.writeInt(year)
        out.writeInt(month)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoleAdd1> {
            override fun createFromParcel(parcel: Parcel) =
                RoleAdd1(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<RoleAdd1>(size)
        }
    }
}
