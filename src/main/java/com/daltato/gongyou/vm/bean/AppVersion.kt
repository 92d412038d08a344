/*
 * Describes an app version and its two download links, passed between components as a Parcelable.
 * content and versionName may be null, while otherUrl and url are read back with a non-null
 * assertion.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AppVersion(
    val content: String?,
    val versionNo: Int,
    val versionName: String?,
    val otherUrl: String,
    val url: String,
    /** 是否更新 0：不更新   1：更新*/
    val  isUpdate : Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(versionNo)
        parcel.writeString(versionName)
        parcel.writeString(otherUrl)
        parcel.writeString(url)
        // isUpdate is always written, so the value read back replaces the constructor default of
        // 0.
        parcel.writeInt(isUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppVersion> {
        override fun createFromParcel(parcel: Parcel): AppVersion {
            return AppVersion(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppVersion?> {
            return arrayOfNulls(size)
        }
    }

}
