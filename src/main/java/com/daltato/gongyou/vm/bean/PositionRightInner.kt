/*
 * A parcelable leaf item written and read as long, int, string, int in that fixed order, while
 * equality and hashing use only jobCategoryId.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class PositionRightInner(
    val jobCategoryId:Long,
    val type:Int,
    val categoryName:String,
    var choose:Int
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt(),
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(jobCategoryId)
        writeInt(type)
        writeString(categoryName)
        writeInt(choose)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionRightInner> = object : Parcelable.Creator<PositionRightInner> {
            override fun createFromParcel(source: Parcel): PositionRightInner =
                PositionRightInner(source)
            override fun newArray(size: Int): Array<PositionRightInner?> = arrayOfNulls(size)
        }
    }

    // identity is the job category id only
    override fun equals(other: Any?): Boolean {
            if(other !is PositionRightInner) return false
            // Items with id 5 and choose 0 and with id 5 and choose 1 compare equal, so list
            // lookups and sets match items whatever their choose, type or name.
            return jobCategoryId.equals(other.jobCategoryId)
    }

    /**
     * Hashing only the id keeps it consistent with equals, so changing choose never moves an item
     * within a hash set.
     */
    override fun hashCode(): Int {
        return jobCategoryId.hashCode()
    }


}
