/*
 * Holds a single fileUrl as a Parcelable, written and read as one String.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class UploadFileResp(val fileUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(fileUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFileResp> = UploadFileResp.ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UploadFileResp> {
        /**
         * fileUrl is non-null, so !! makes a null read throw NullPointerException rather than
         * build an object with a null field.
         */
        override fun createFromParcel(`in`: Parcel): UploadFileResp {
            return UploadFileResp(
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UploadFileResp?> {
            return arrayOfNulls(size)
        }
    }

}
