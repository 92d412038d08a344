/*
 * Pairs a type string with a user id as a Parcelable. VivoInfoReq embeds each child by calling its
 * writeToParcel and createFromParcel directly on the shared parcel.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class VivoInfoChild(
    val cvType: String,
    val userId: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cvType)
        dest.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VivoInfoChild> {
        override fun createFromParcel(source: Parcel): VivoInfoChild {
            // The first read fills cvType and the second fills userId, matching the write order.
            return VivoInfoChild(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<VivoInfoChild?> {
            return arrayOfNulls(size)
        }
    }
}
