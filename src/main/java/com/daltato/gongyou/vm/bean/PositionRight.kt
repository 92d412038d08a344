/*
 * Parcels a category name plus an optional list of PositionRightInner entries, encoding null
 * separately from empty so both survive the round trip through CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PositionRight(
    val categoryName: String,
    val children : List<PositionRightInner>?
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString()!!,
        // a zero marker means the list was null
        source.readInt().takeIf { it != 0 }?.let {
            source.readInt().let { size ->
                ArrayList<PositionRightInner>(size).apply {
                    repeat(size) { add(PositionRightInner.CREATOR.createFromParcel(source)) }
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(categoryName)
        // Copying the property to a local lets the null check smart-cast it for the size and loop
        // below.
        val list = children
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionRight> = object : Parcelable.Creator<PositionRight> {
            override fun createFromParcel(source: Parcel): PositionRight =
                PositionRight(source)
            override fun newArray(size: Int): Array<PositionRight?> = arrayOfNulls(size)
        }
    }
}
