/*
 * Carries a user's instant-messaging account id and token with the user id. It is written to a
 * Parcel as one long followed by two strings and rebuilt by CREATOR in that same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UserIMAcct(
    val userId: Long,
    val wangyiAccountId: String,
    val wangyiToken: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR reads in this order, so changing one order without the other puts values in the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(wangyiAccountId)
        out.writeString(wangyiToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIMAcct> = object : Parcelable.Creator<UserIMAcct> {
            override fun createFromParcel(parcel: Parcel): UserIMAcct {
                // The !! assertions throw if either string reads back as null; an instance written
                // here cannot cause that, since both fields are non-null.
                return UserIMAcct(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserIMAcct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
