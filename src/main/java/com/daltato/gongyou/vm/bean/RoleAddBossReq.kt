/*
 * Holds the details submitted when adding a role, passed between Android components as a
 * Parcelable: personal data, location, job description, salary range and an optional list of tags.
 * writeToParcel writes every field in constructor order, and CREATOR reads them back in that same
 * order, so the two must change together. The tag list is written as a presence flag, then a
 * count, and each item uses JobTagReq's own parcel code.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 添加工头的 信息
 */
data class RoleAddBossReq(
    /**
     * 名字
     */
    val userName: String,
    /**
     * 类型
     */
    val type: Int,
    /**
     * 出生年
     */
    val year: Int,
    /**
     * 出生月
     */
    val month: Int,
    val sex: Int,
    val address: String,
    val mobile: String,
    val lat: String,
    val lon: String,
    val areaCode: String,
    val province: String,
    val city: String,
    val area: String,
    val jobCategoryName: String,
    val jobCategoryId: Long,
    val jobType: Int,
    val jobTitle: String,
    val jobContent: String,
    val showStartTime: String,
    val showEndTime: String,
    val salaryStart: Float,
    val salaryEnd: Float,
    val salaryType: Int,
    val maxYears: Int,
    val minYears: Int,
    val jobEducationRequirement: Int,
    val releasePositionRelationAddDtoList: MutableList<JobTagReq>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoleAddBossReq> {
        override fun createFromParcel(parcel: Parcel): RoleAddBossReq {
            // Reads must follow writeToParcel's sequence exactly. Each readString is forced
            // non-null with !!, so a parcel holding a null string at one of those positions throws
            // instead of building the object.
            return RoleAddBossReq(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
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
                // A leading 0 marks a null list; otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only after the flag read 1. The count sizes the ArrayList up front,
                    // and each createFromParcel call consumes one tag's fields before the next tag
                    // is read.
                    val size = parcel.readInt()
                    ArrayList<JobTagReq>(size).apply {
                        for (i in 0 until size) {
                            add(JobTagReq.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        /**
         * The framework calls this when unparceling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<RoleAddBossReq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeInt(type)
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(sex)
        dest.writeString(address)
        dest.writeString(mobile)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(areaCode)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(area)
        dest.writeString(jobCategoryName)
        // Written as a long to match readLong on the reading side; writing an int here would shift
        // every later field.
        dest.writeLong(jobCategoryId)
        dest.writeInt(jobType)
        dest.writeString(jobTitle)
        dest.writeString(jobContent)
        dest.writeString(showStartTime)
        dest.writeString(showEndTime)
        dest.writeFloat(salaryStart)
        dest.writeFloat(salaryEnd)
        dest.writeInt(salaryType)
        // maxYears comes before minYears both here and in the constructor, so swapping the order
        // on only one side would swap the two values.
        dest.writeInt(maxYears)
        dest.writeInt(minYears)
        dest.writeInt(jobEducationRequirement)
        dest.apply {
            // For a list of two tags this writes 1, then 2, then each tag's fields; a null list
            // writes only 0.
            if (releasePositionRelationAddDtoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(releasePositionRelationAddDtoList.size)
                releasePositionRelationAddDtoList.forEach {
                    // Each tag writes into the same parcel, and flags are passed through
                    // unchanged.
                    it.writeToParcel(
                        this,
                        flags
                    )
                }
            }
        }
    }
}
