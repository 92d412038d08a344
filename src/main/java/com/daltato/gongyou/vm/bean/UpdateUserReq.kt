/*
 * Wraps a single nullable avatar String as a Parcelable so it can move between Android components.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserReq(
    val avatar: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserReq> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UpdateUserReq> {
        /**
         * No !! here because avatar is nullable: readString returns null when null was written, so
         * a missing avatar comes back as null.
         */
        override fun createFromParcel(`in`: Parcel): UpdateUserReq {
            return UpdateUserReq(
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateUserReq?> {
            return arrayOfNulls(size)
        }
    }

}
