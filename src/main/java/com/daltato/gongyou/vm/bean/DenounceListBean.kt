/*
 * Parcelable item holding a title, desc text and an integer accusationType, which are written and
 * read in that field order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class DenounceListBean(
    val title: String,
    val desc: String,
    val accusationType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(accusationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DenounceListBean> {

        /**
         * title and desc are non-null, so the !! asserts that the strings written by writeToParcel
         * came back. A parcel holding null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DenounceListBean {
            return DenounceListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DenounceListBean?> {
            return arrayOfNulls(size)
        }
    }
}
