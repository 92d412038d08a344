/*
 * Holds a selectable keyword tag that crosses a Parcel as two longs, the name and the choose flag;
 * JobTagAdd writes and reads these inline inside its group list.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 关键词标签；choose 为 1 表示已选中，由标签页直接改写
 */
data class JobTagInner(
    val keywordTitleId: Long,
    val keywordTitleTagId: Long,
    val keywordTagName: String,
    var choose: Int
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(keywordTitleId)
        writeLong(keywordTitleTagId)
        writeString(keywordTagName)
        // choose is a var, so the value written is whatever was last set, and a restored tag keeps
        // that selection.
        writeInt(choose)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTagInner> = object : Parcelable.Creator<JobTagInner> {
            override fun createFromParcel(source: Parcel): JobTagInner = JobTagInner(source)
            override fun newArray(size: Int): Array<JobTagInner?> = arrayOfNulls(size)
        }
    }
}
