/*
 * Records one withdrawal entry: an activity id, an amount, a creation time as text and an Int
 * status. It parcels them as Long, Float, String, Int, and the nested creator reads them back in
 * that same sequence to rebuild the item.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class MyWithdrawItem(
        val activeId: Long,
        val amount: Float,
        val createTime: String,
        val withdrawalStatus: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(activeId)
        out.writeFloat(amount)
        out.writeString(createTime)
        out.writeInt(withdrawalStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWithdrawItem> = MyWithdrawItemParcelCreator()
    }

    class MyWithdrawItemParcelCreator :
            Parcelable.Creator<MyWithdrawItem> {
        override fun createFromParcel(parcel: Parcel): MyWithdrawItem {
            // The read calls must match the types written above. Reading the Float before the
            // Long, for instance, would misread every field after it.
            return MyWithdrawItem(parcel.readLong(),
                    parcel.readFloat(), parcel.readString() as String, parcel.readInt())
        }

        override fun newArray(size: Int): Array<MyWithdrawItem?> {
            return arrayOfNulls(size)
        }

    }
}
