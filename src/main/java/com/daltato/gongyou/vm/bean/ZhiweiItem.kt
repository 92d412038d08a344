/*
 * Holds one job posting (audit, delete, top and urgent flags, location, salary range, experience,
 * display period and view count) and lets it travel through an Android Parcel. writeToParcel
 * writes all 32 properties in declaration order, and the CREATOR companion rebuilds the object by
 * reading them back by position. The two sides must change together, because a Parcel carries no
 * field names. Only mobile, address and createTime may come back null.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ZhiweiItem(//职位表ID
    val jobReleasePositionId: Long,
    val activityStatus: Int,
    //状态：0待审核 1已审核 2未通过',
    val auditStatus: Int,
    //是否删除,1是 0否',
    val isDelete: Int,
    //是否置顶(1是 0否)',
    val isTop: Int,
    //是否加急(1是 0否)',
    val isUrgent: Int,
    //工友ID',
    val userId: Long,
    //联系电话',
    var mobile: String?,
    //纬度',
    val lat: String,
    //经度',
    val lon: String,
    //地址信息',
    val address: String?,
    //县区code',
    val areaCode: String,
    //省份名称',
    val province: String,
    //市级名称',
    val city: String,
    //市级code',
    val cityCode: String,
    //县区名称',
    val area: String,
    //岗位名称',
    val jobTitle: String,
    //工种名称',
    val jobCategoryName: String,
    //岗位要求',
    val jobContent: String ,
    //工种ID',
    val jobCategoryId: Long,
    val jobType: Int,
    val jobStatus: Int,
    val jobEducationRequirement: Int,
    //最低薪资',
    val salaryStart: Float,
    //最高薪资',
    val salaryEnd: Float,
    val salaryType: Int,
    //最大工作经验年份',
    var maxYears: String,
    //最小工作经验年份',
    var minYears: String,
    //结束日期',
    var showEndTime: String,
    //开始日期',
    var showStartTime: String,
    //创建时间',
    var createTime: String?,
    var viewNums:Int,
    ):Parcelable{
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<ZhiweiItem> {
        override fun createFromParcel(parcel: Parcel): ZhiweiItem {
            // The arguments are read positionally in the exact write order. For example, the
            // eighth value is mobile, read as a nullable string, and the ninth is lat, where !!
            // throws NullPointerException if null arrives.
            return ZhiweiItem(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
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
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * while unparcelling lists.
         */
        override fun newArray(size: Int): Array<ZhiweiItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * flags is not used, and every value is written unconditionally in constructor order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(jobReleasePositionId)
        out.writeInt(activityStatus)
        out.writeInt(auditStatus)
        out.writeInt(isDelete)
        out.writeInt(isTop)
        out.writeInt(isUrgent)
    out.writeLong(userId)
        // writeString accepts null here and the reader keeps mobile nullable, so a missing phone
        // number round-trips as null.
        out.writeString(mobile)
        out.writeString(lat)
        out.writeString(lon)
        out.writeString(address)
        out.writeString(areaCode)
        out.writeString(province)
        out.writeString(city)
        out.writeString(cityCode)
        out.writeString(area)
        out.writeString(jobTitle)
        out.writeString(jobCategoryName)
        out.writeString(jobContent
        )
        // This Long must sit right after the nineteen leading values, matching the reader's
        // readLong at the same position, or every later field would be misread.
        out.writeLong(jobCategoryId)
        out.writeInt(jobType)
        out.writeInt(jobStatus)
        out.writeInt(jobEducationRequirement)
        out.writeFloat(salaryStart)
        out.writeFloat(salaryEnd)
        out.writeInt(salaryType)
        out.writeString(maxYears)
        out.writeString(minYears)
        out.writeString(showEndTime)
        out.writeString(showStartTime)
        out.writeString(createTime)
        out.writeInt(viewNums)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
