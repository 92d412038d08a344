/*
 * Carries four nullable identity strings as a Parcelable; writeToParcel writes idcardNumber,
 * idcardFrontUrl, idcardBackUrl and userName in that order, and ParcelCreator reads them back by
 * position.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UserAuthReq(
    val idcardNumber: String?,
    val idcardFrontUrl: String?,
    val idcardBackUrl: String?,
    val userName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(idcardNumber)
        out.writeString(idcardFrontUrl)
        out.writeString(idcardBackUrl)
        out.writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAuthReq> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UserAuthReq> {
        override fun createFromParcel(`in`: Parcel): UserAuthReq {
            // All four reads are the same readString call, so a reordering would still compile yet
            // silently swap values, for example the front and back URLs; nulls pass through
            // unchanged.
            return UserAuthReq(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<UserAuthReq?> {
            return arrayOfNulls(size)
        }
    }

}
