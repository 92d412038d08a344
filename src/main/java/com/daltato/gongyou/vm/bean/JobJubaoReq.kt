/*
 * Carries a job report through a Parcel: the reported position, the accused user, the type and its
 * title, the text, and an optional list of evidence image URLs, written and read in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 职位举报参数
 */
data class JobJubaoReq(
    val releasePositionId: Long,//被举报的职位id
    val accusedUserId: String,//被举报人（DenounceListActivity 的 jubaoUserId，可为空字符串）
    val accusationType: Int,//举报类型
    val accusationTitle: String,//举报类型标题
    val content: String,//补充说明
    val imgUrls: List<String>?//证据图片
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(releasePositionId)
        parcel.writeString(accusedUserId)
        parcel.writeInt(accusationType)
        parcel.writeString(accusationTitle)
        parcel.writeString(content)
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList returns null for it, so imgUrls comes back either as null or as a
        // list.
        parcel.writeStringList(imgUrls)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobJubaoReq> {
        override fun createFromParcel(parcel: Parcel): JobJubaoReq {
            return JobJubaoReq(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<JobJubaoReq?> {
            return arrayOfNulls(size)
        }
    }
}
