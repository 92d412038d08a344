/*
 * Parcels one ranking entry as a string, two ints and a float, which the private constructor reads
 * back positionally through CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RankListItem(
    val inviteUserId :String,
    val rank: Int,
    val num:Int,
    val amount : Float
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readFloat()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(inviteUserId)
        // rank and num are both ints, so their write order must match the reads or the two values
        // trade places.
        writeInt(rank)
        writeInt(num)
        writeFloat(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankListItem> = object : Parcelable.Creator<RankListItem> {
            override fun createFromParcel(source: Parcel): RankListItem = RankListItem(source)
            override fun newArray(size: Int): Array<RankListItem?> = arrayOfNulls(size)
        }
    }
}
