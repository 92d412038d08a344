/*
 * Holds one job posting with its poster, location, salary and tag data, and makes it Parcelable so
 * Android can copy it through a Parcel. writeToParcel writes every field in declaration order. The
 * private constructor reads them back in that same order. CREATOR sends the framework's
 * unparceling through that constructor. Adding, removing or reordering a field means changing both
 * sides together, or every later value is read from the wrong position.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class JobHomeItem(
    val jobReleasePositionId: Long,
    val userId: Long,
    val userName: String?,
    val sex: Int,
    val activityStatus: Int,
    val auditStatus: Int,
    val distance: Float,
    val isTop: Int,
    val isUrgent: Int,
    val avatar: String?,
    val address: String?,
    val mobile: String?,
    val lat: String,
    val lon: String,
    val companyName: String?,
    val areaCode: String,
    val province: String,
    val city: String,
    val area: String,
    val jobTitle: String,
    val jobCategoryName: String,
    val jobContent: String,
    val jobCategoryId: Long,
    val jobEducationRequirement: Int,
    val jobType: Int,
    val jobTag: String?,
    val salaryType: Int,
    val salaryStart: Float,
    val salaryEnd: Float,
    val showStartTime: String,
    val showEndTime: String,
    val maxYears: Int,
    val minYears: Int,
    val type: Int,
    val isRealAuth: Int,
    val phoneStatus: Int,
    val createTime: String,
    val keywordTitleTagList: List<String>?,
    val keywordTitleTagDetailList: List<JobTagReq>?,
    val wangyiToken: String?,
    val wayngyiAccountId: String?
) : Parcelable {

    /**
     * Fields declared non-null use !! on readString(). This relies on writeToParcel having written
     * a real string for each of them, which their non-null types ensure.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        // A leading 0 marks a null list; otherwise the size and the items follow
        parcel.readInt().takeIf { it != 0 }?.let { ArrayList<JobTagReq>(List(parcel.readInt()) { JobTagReq.CREATOR.createFromParcel(parcel) }) },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * flags is passed on unchanged to each JobTagReq. The order of writes here is the wire format
     * the private constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(jobReleasePositionId)
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeInt(sex)
        parcel.writeInt(activityStatus)
        parcel.writeInt(auditStatus)
        parcel.writeFloat(distance)
        parcel.writeInt(isTop)
        parcel.writeInt(isUrgent)
        parcel.writeString(avatar)
        parcel.writeString(address)
        parcel.writeString(mobile)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(companyName)
        parcel.writeString(areaCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(jobTitle)
        parcel.writeString(jobCategoryName)
        parcel.writeString(jobContent)
        parcel.writeLong(jobCategoryId)
        parcel.writeInt(jobEducationRequirement)
        parcel.writeInt(jobType)
        parcel.writeString(jobTag)
        parcel.writeInt(salaryType)
        parcel.writeFloat(salaryStart)
        parcel.writeFloat(salaryEnd)
        parcel.writeString(showStartTime)
        parcel.writeString(showEndTime)
        parcel.writeInt(maxYears)
        parcel.writeInt(minYears)
        parcel.writeInt(type)
        parcel.writeInt(isRealAuth)
        parcel.writeInt(phoneStatus)
        parcel.writeString(createTime)
        // Android writes a null list as a length of -1, and createStringArrayList turns that back
        // into null. This keeps null and empty lists distinct.
        parcel.writeStringList(keywordTitleTagList)
        // The detail list has a custom format: a presence marker, then a size, then the items. For
        // example, two tags write 1, 2 and then each tag's fields. An empty list writes 1, 0 and
        // reads back as an empty list, not null.
        val detailList = keywordTitleTagDetailList
        if (detailList == null) {
            // Only the marker is written here; the reader's takeIf sees 0 and skips reading a
            // size.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailList.size)
            // Each tag writes its own fields. The reader rebuilds it with JobTagReq.CREATOR, which
            // must consume exactly these bytes before the two strings that follow.
            detailList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(wangyiToken)
        parcel.writeString(wayngyiAccountId)
    }

    /**
     * Returns 0 because no file descriptors are among the contents.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobHomeItem> = object : Parcelable.Creator<JobHomeItem> {
            override fun createFromParcel(parcel: Parcel): JobHomeItem = JobHomeItem(parcel)
            // Returns an all-null array; the framework fills its slots.
            override fun newArray(size: Int): Array<JobHomeItem?> = arrayOfNulls(size)
        }
    }
}
