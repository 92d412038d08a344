/*
 * Summarises a user's totals for one activity, an overall amount and the amount already withdrawn.
 * It parcels them as two Longs, then two Floats, which the creator reads back in order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class MyWithdrawTop(
        val activeId: Long,
        val userId: Long,
        val totalAmount: Float,
        val totalWithdrawAmount: Float) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(activeId)
        out.writeLong(userId)
        out.writeFloat(totalAmount)
        out.writeFloat(totalWithdrawAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWithdrawTop> = MyWithdrawTopParcelCreator()
    }

    class MyWithdrawTopParcelCreator :
            Parcelable.Creator<MyWithdrawTop> {
        override fun createFromParcel(parcel: Parcel): MyWithdrawTop {
            // The values are positional. If their write order changed, activeId and userId would
            // swap silently, and so would the two totals.
            return MyWithdrawTop(parcel.readLong(), parcel.readLong(),
                    parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<MyWithdrawTop?> {
            return arrayOfNulls(size)
        }

    }
}
