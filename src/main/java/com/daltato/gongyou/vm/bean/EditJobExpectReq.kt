/*
 * Carries an edited job expectation (location, contact number, job category, job type and salary
 * range) as one immutable value that Android can pass between components inside a Parcel. A Parcel
 * stores no field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order and with the same types. Changing the order on one side only would shift every
 * later read.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class EditJobExpectReq(
    val jobExpectationsId: Long,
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
    val salaryStart: Float,
    val salaryEnd: Float,
    val salaryType: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order: Long, nine Strings, Long, Int, two Floats, Int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(jobExpectationsId)
        out.writeString(address)
        out.writeString(mobile)
        out.writeString(lat)
        out.writeString(lon)
        out.writeString(areaCode)
        out.writeString(province)
        out.writeString(city)
        out.writeString(area)
        out.writeString(jobCategoryName)
        out.writeLong(jobCategoryId)
        out.writeInt(jobType)
        out.writeFloat(salaryStart)
        out.writeFloat(salaryEnd)
        out.writeInt(salaryType)
    }

    companion object CREATOR : Parcelable.Creator<EditJobExpectReq> {
        /**
         * Reads back in exactly the write order. Each String is asserted non-null with !! to fit
         * the non-null properties, so a parcel holding null at any of those positions throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): EditJobExpectReq {
            return EditJobExpectReq(
                parcel.readLong(),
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
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<EditJobExpectReq?> {
            return arrayOfNulls(size)
        }
    }
}
