/*
 * Carries every field needed to edit a job posting and makes it a Parcelable so it can travel
 * between Android components. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order. The two must change together, because reordering
 * or adding a field in only one of them misaligns every later read. The optional tag list is
 * encoded as a 0/1 presence flag, then its size, then each JobTagReq written by that class's own
 * writeToParcel.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ZhiweiEditReq(
    /**职位ID*/
    val jobReleasePositionId: Long,
    /**地址*/
    val address: String,
    /**纬度*/
    val lat: String,
    /**经度*/
    val lon: String,
    /**区域代码*/
    val areaCode: String,
    /**省*/
    val province: String,
    /**市*/
    val city: String,
    /**市区*/
    val area: String,
    /**工种*/
    val jobCategoryName: String,
    /**工种ID*/
    val jobCategoryId: Long,
    /**工作类型*/
    val jobType: Int,
    /**职位名称*/
    val jobTitle: String,
    /**职位要求*/
    val jobContent: String,
    /**工作开始时间*/
    val showStartTime: String,
    /**工作结束时间*/
    val showEndTime: String,
    /**薪酬范围起始*/
    val salaryStart: Float,
    /**薪酬范围结束*/
    val salaryEnd: Float,
    /**薪酬类型*/
    val salaryType: Int,
    /**年龄最大限制*/
    val maxYears: Int,
    /**年龄最小限制*/
    val minYears: Int,
    /**学历限制*/
    val jobEducationRequirement: Int,
    /**标签数据*/
    val releasePositionRelationAddDtoList: MutableList<JobTagReq>?,
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; each string is asserted
     * non-null with !!, so a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // null marker, then size and elements
        if (parcel.readInt() == 0) {
            // A flag of 0 restores null, which stays distinct from an empty list.
            null
        } else {
            // For example, flag 1 then size 2 reads two tags back-to-back, while flag 1 then size
            // 0 gives an empty, non-null list.
            val size = parcel.readInt()
            ArrayList<JobTagReq>(size).apply {
                repeat(size) { add(JobTagReq.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(jobReleasePositionId)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(areaCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(jobCategoryName)
        parcel.writeLong(jobCategoryId)
        parcel.writeInt(jobType)
        parcel.writeString(jobTitle)
        parcel.writeString(jobContent)
        parcel.writeString(showStartTime)
        parcel.writeString(showEndTime)
        parcel.writeFloat(salaryStart)
        parcel.writeFloat(salaryEnd)
        parcel.writeInt(salaryType)
        parcel.writeInt(maxYears)
        parcel.writeInt(minYears)
        parcel.writeInt(jobEducationRequirement)
        // Copied to a local so the null check smart-casts the list for the loop below.
        val list = releasePositionRelationAddDtoList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ZhiweiEditReq> {
            override fun createFromParcel(source: Parcel) = ZhiweiEditReq(source)
            override fun newArray(size: Int) = arrayOfNulls<ZhiweiEditReq>(size)
        }
    }
}
