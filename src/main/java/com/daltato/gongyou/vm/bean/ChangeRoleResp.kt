/*
 * Wraps a single jobRecordStatus int so it can be passed through a Parcel. writeToParcel writes
 * that one int and ChangeRoleRespCreator reads it back.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ChangeRoleResp(val jobRecordStatus: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeRoleResp> = ChangeRoleRespCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobRecordStatus)
    }

    class ChangeRoleRespCreator : Parcelable.Creator<ChangeRoleResp> {
        override fun createFromParcel(source: Parcel): ChangeRoleResp {
            return ChangeRoleResp(
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChangeRoleResp?> {
            return arrayOfNulls(size)
        }
    }
}
