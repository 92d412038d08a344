/*
 * Holds one keyword-tag group that parcels its nested JobTagInner list by hand. writeToParcel
 * emits the title, the multi-choice flag and a presence marker, then the size and each tag through
 * JobTagInner.writeToParcel. The private Parcel constructor undoes those steps in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 发布职位时的一组关键词标签
 */
data class JobTagAdd(
    val keywordTitle: String,//分组标题
    val isMultipleChoose: Int,//1 多选，其他单选
    val keywordTitleTagList: List<JobTagInner>?//组内标签
) : Parcelable {
    /**
     * Reads title, the multi-choice flag, then a null marker followed by the size and the tags
     * only when the marker is nonzero.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt().takeIf { it != 0 }?.let {
            // List reads the size first, then calls createFromParcel once per index. An empty list
            // writes marker 1 and size 0, so it comes back empty, not null.
            List(source.readInt()) { JobTagInner.CREATOR.createFromParcel(source) }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(keywordTitle)
        writeInt(isMultipleChoose)
        val list = keywordTitleTagList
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
        val CREATOR: Parcelable.Creator<JobTagAdd> = object : Parcelable.Creator<JobTagAdd> {
            override fun createFromParcel(source: Parcel): JobTagAdd = JobTagAdd(source)
            override fun newArray(size: Int): Array<JobTagAdd?> = arrayOfNulls(size)
        }
    }
}
