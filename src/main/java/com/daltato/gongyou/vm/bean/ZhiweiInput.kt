/*
 * Holds a job title and its body text as a Parcelable; the constructor reads the two strings in
 * the order writeToParcel writes them, and CREATOR rebuilds instances.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 职位正文之输入文字
 */
data class ZhiweiInput(
    val jobTitle: String,
    val jobContent: String
): Parcelable{
    /**
     * A null string in the parcel fails the !! with NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobTitle)
        parcel.writeString(jobContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZhiweiInput> {
            override fun createFromParcel(source: Parcel) = ZhiweiInput(source)
            override fun newArray(size: Int) = arrayOfNulls<ZhiweiInput>(size)
        }
    }
}
