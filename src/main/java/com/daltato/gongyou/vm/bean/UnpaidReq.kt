/*
 * Packs a projectId and an Int type into a Parcelable request; writeToParcel writes the Long and
 * then the Int, and ParcelCreator reads them back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UnpaidReq(val projectId: Long, val type: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(projectId)
        out.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnpaidReq> = UnpaidReq.ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UnpaidReq> {
        /**
         * Reads must follow the write order, Long and then Int, or the values come out misaligned.
         */
        override fun createFromParcel(`in`: Parcel): UnpaidReq {
            return UnpaidReq(
                `in`.readLong(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnpaidReq?> {
            return arrayOfNulls(size)
        }
    }

}
