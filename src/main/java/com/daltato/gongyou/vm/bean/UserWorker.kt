/*
 * Pairs a numeric id with a worker name and makes the pair Parcelable. writeToParcel writes the
 * long and then the string, and UserWorkerCreator must read them back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UserWorker(
    val id: Long,
    val workerName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(workerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWorker> = UserWorkerCreator()
    }

    class UserWorkerCreator : Parcelable.Creator<UserWorker> {
        override fun createFromParcel(parcel: Parcel): UserWorker {
            val id = parcel.readLong()
            // A null name read from the parcel throws NullPointerException here.
            val workerName = parcel.readString()!!
            return UserWorker(
                id, workerName
            )
        }

        override fun newArray(size: Int): Array<UserWorker?> {
            return arrayOfNulls(size)
        }
    }

}
