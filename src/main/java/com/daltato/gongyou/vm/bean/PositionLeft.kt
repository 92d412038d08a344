/*
 * Carries a category name with its PositionRight children through an Android Parcel. It writes the
 * name, then a child count, then each child in order, and the private constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PositionLeft(
    val categoryName: String,
    val children: MutableList<PositionRight>
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt().let { size ->
            ArrayList<PositionRight>(size).apply {
                repeat(size) { add(PositionRight.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(categoryName)
        writeInt(children.size)
        children.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionLeft> = object : Parcelable.Creator<PositionLeft> {
            override fun createFromParcel(source: Parcel): PositionLeft =
                PositionLeft(source)
            override fun newArray(size: Int): Array<PositionLeft?> = arrayOfNulls(size)
        }
    }
}
