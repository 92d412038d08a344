/*
 * Request bean holding a system id and platform name, with hand-written Parcelable support. The
 * Parcel constructor reads an int and then a string, the same order writeToParcel writes them, so
 * the two must change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AppVersionReq(
    val systemId:Int,
    val platform:String
):Parcelable{
    /**
     * readString()!! throws if no string is present at that position in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),parcel.readString()!!
    )
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(systemId)
        out.writeString(platform)
    }
    companion object CREATOR : Parcelable.Creator<AppVersionReq> {
        override fun createFromParcel(parcel: Parcel): AppVersionReq {
            return AppVersionReq(parcel)
        }

        override fun newArray(size: Int): Array<AppVersionReq?> {
            return arrayOfNulls(size)
        }
    }
}
