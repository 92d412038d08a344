/*
 * Pairs an event string with an oaid string and parcels them as two strings, event first.
 * createFromParcel reads them back in that same order and throws a NullPointerException if either
 * string comes back null.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class XiaomiReq(

    val event: String,

    val oaid: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(event)
        out.writeString(oaid)
    }

    class XiaomiReqCreator : Parcelable.Creator<XiaomiReq> {
        override fun createFromParcel(parcel: Parcel): XiaomiReq {
            return XiaomiReq(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<XiaomiReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaomiReq> = XiaomiReqCreator()
    }
}
