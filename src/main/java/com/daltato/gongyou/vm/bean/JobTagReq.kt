/*
 * Holds a chosen keyword tag that crosses a Parcel as two ids and a name; CREATOR.createFromParcel
 * reads the long, long, string sequence that writeToParcel writes.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 职位已选的关键词标签（发布时作为 releasePositionRelationAddDtoList 提交，详情里的
 * keywordTitleTagDetailList 也是它）
 */
data class JobTagReq(
    val keywordTitleId: Long,
    val keywordTitleTagId: Long,
    val keywordTagName: String
) : Parcelable {

    /**
     * JobHomeItem, ZhiweiEditReq and RoleAddBossReq write their tag lists item by item with this
     * method, so createFromParcel must read exactly these three values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(keywordTitleId)
        parcel.writeLong(keywordTitleTagId)
        parcel.writeString(keywordTagName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobTagReq> {
        override fun createFromParcel(parcel: Parcel): JobTagReq {
            // The two ids share a type, so swapping these reads would not fail but would swap the
            // title id and the tag id.
            return JobTagReq(parcel.readLong(), parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JobTagReq?> {
            return arrayOfNulls(size)
        }
    }
}
