/*
 * Pairs a local image path with an optional internet address, both mutable and nullable. Equality
 * and hashing use only localUrl, so two instances with the same local path count as the same image
 * whatever their internetUrl.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

class ImageToUpload(
    var localUrl: String?,
    var internetUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Compares localUrl case-sensitively; an instance whose localUrl is null equals only itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageToUpload) return false
        if (localUrl == null) return false
        return localUrl.equals(other.localUrl, false)
    }

    override fun hashCode(): Int {
        // A null localUrl hashes to 0, which stays consistent with equals.
        return localUrl.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localUrl)
        parcel.writeString(internetUrl)
    }

    companion object CREATOR : Parcelable.Creator<ImageToUpload> {
        override fun createFromParcel(parcel: Parcel): ImageToUpload {
            return ImageToUpload(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageToUpload?> {
            return arrayOfNulls(size)
        }

    }

}
