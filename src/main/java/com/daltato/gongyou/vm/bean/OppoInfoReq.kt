/*
 * Packs a request made of an Int data type and a String id into a Parcel, and rebuilds it through
 * CREATOR by reading the Int, then the String.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class OppoInfoReq(val dataType: Int, val ouId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dataType)
        out.writeString(ouId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OppoInfoReq> = OppoInfoReqParcelCreator()
    }

    class OppoInfoReqParcelCreator :
            Parcelable.Creator<OppoInfoReq> {
        override fun createFromParcel(parcel: Parcel): OppoInfoReq {
            // The String cast needs ouId to have been written non-null, which its non-null type
            // ensures.
            return OppoInfoReq(parcel.readInt(), parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<OppoInfoReq?> {
            return arrayOfNulls(size)
        }

    }

}
