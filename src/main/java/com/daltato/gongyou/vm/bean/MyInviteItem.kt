/*
 * Describes one invited user, an id and a name kept as strings plus an Int flag, and round-trips
 * through a Parcel by writing and reading those three values in one fixed order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class MyInviteItem(val inviteedUserId: String,
                        val inviteedUserName: String,
                        val isRealAuth: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(inviteedUserId)
        out.writeString(inviteedUserName)
        out.writeInt(isRealAuth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyInviteItem> = MyInviteItemParcelCreator()
    }

    class MyInviteItemParcelCreator :
            Parcelable.Creator<MyInviteItem> {
        override fun createFromParcel(parcel: Parcel): MyInviteItem {
            // The two strings are read purely by position. If the write order of inviteedUserId
            // and inviteedUserName changed, they would swap silently, since both are Strings.
            return MyInviteItem(parcel.readString() as String,
                    parcel.readString() as String, parcel.readInt())
        }

        override fun newArray(size: Int): Array<MyInviteItem?> {
            return arrayOfNulls(size)
        }

    }
}
