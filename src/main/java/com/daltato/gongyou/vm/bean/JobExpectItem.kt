/*
 * Holds one job-expectation record and flattens it into an Android Parcel one field at a time. The
 * nested creator rebuilds it by reading the same fields back in the identical order. writeToParcel
 * and createFromParcel must stay in lockstep: adding, removing or reordering a property in one
 * without the other shifts every later read.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class JobExpectItem(
    val jobExpectationsId: Long,
    val userId: Long,
    var userName: String?,
    val avatar: String?,
    val year: Int,
    val month: Int,
    val age: Int,
    val sex: Int,
    val address: String?,
    var mobile: String?,
    val lat: String,
    val lon: String,
    val areaCode: String,
    val province: String,
    val city: String,
    val cityCode: String,
    val area: String,
    val personalAdvantages: String?,
    val jobCategoryName: String,
    val jobCategoryId: Long,
    val jobType: Int,
    val salaryType: Int,
    val salaryStart: Float,
    val salaryEnd: Float,
    var isFirst: Int = 0,
    var fullSize: Int = 0,
    var partSize: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * userName, avatar, address, mobile and personalAdvantages may be written as null. The other
     * strings are non-null, and the reader asserts them with !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(jobExpectationsId)
        dest.writeLong(userId)
        dest.writeString(userName)
        dest.writeString(avatar)
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(age)
        dest.writeInt(sex)
        dest.writeString(address)
        dest.writeString(mobile)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(areaCode)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(cityCode)
        dest.writeString(area)
        dest.writeString(personalAdvantages)
        dest.writeString(jobCategoryName)
        dest.writeLong(jobCategoryId)
        dest.writeInt(jobType)
        dest.writeInt(salaryType)
        dest.writeFloat(salaryStart)
        dest.writeFloat(salaryEnd)
        // isFirst, fullSize and partSize are mutable and default to 0, but they still travel
        // through the parcel, so their current values survive the round trip.
        dest.writeInt(isFirst)
        dest.writeInt(fullSize)
        dest.writeInt(partSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobExpectItem> = JobExpectItemParcelCreator()
    }

    class JobExpectItemParcelCreator : Parcelable.Creator<JobExpectItem> {
        /**
         * Values are read positionally in constructor-parameter order, which matches the write
         * order. For example, the third value read becomes userName because userName was the third
         * value written.
         */
        override fun createFromParcel(parcel: Parcel) = JobExpectItem(
            parcel.readLong(), parcel.readLong(),
            parcel.readString(), parcel.readString(),
            parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString(), parcel.readString()!!, parcel.readLong(), parcel.readInt(),
            parcel.readInt(), parcel.readFloat(), parcel.readFloat(),
            parcel.readInt(), parcel.readInt(), parcel.readInt()
        )

        /**
         * Returns an array filled with nulls, e.g. size 3 gives [null, null, null].
         */
        override fun newArray(size: Int) = arrayOfNulls<JobExpectItem>(size)
    }
}
