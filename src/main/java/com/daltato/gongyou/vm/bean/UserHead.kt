/*
 * Wraps an optional avatar URL so it can be passed between Android components as a Parcelable,
 * stored as a single string.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UserHead(
    val headUrl: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only headUrl, so createFromParcel must read exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHead> = object : Parcelable.Creator<UserHead> {
            override fun createFromParcel(parcel: Parcel): UserHead {
                // readString can return null, which headUrl accepts because it is nullable.
                return UserHead(parcel!!.readString())
            }

            override fun newArray(size: Int): Array<UserHead?> {
                return arrayOfNulls(size)
            }
        }
    }
}
