/*
 * Wraps a single int status so it can be passed in a Parcel, written and read back as one int.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class VipBuyStatus(
    val status: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipBuyStatus> = VipBuyStatusCreator()
    }

    class VipBuyStatusCreator : Parcelable.Creator<VipBuyStatus> {
        override fun createFromParcel(parcel: Parcel): VipBuyStatus {
            // The parcel holds only this int, so the creator reads it straight into the
            // constructor.
            return VipBuyStatus(parcel.readInt())
        }

        override fun newArray(size: Int): Array<VipBuyStatus?> {
            return arrayOfNulls(size)
        }
    }
}
