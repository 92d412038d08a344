/*
 * Defines a value holding a worker's details (name, birth year and month, sex, address, phone,
 * coordinates, region fields, job category and type, and salary range) that Android can write to
 * and restore from a Parcel. writeToParcel writes all nineteen fields in declaration order.
 * CREATOR reads them back in that same order, so the two sequences must be changed together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RoleAddWorkerReq(
        val type: Int,
        val userName: String,
        val year: Int,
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
        val salaryStart: Float,
        val salaryEnd: Float,
        val salaryType: Int
) : Parcelable {

    /**
     * Values are written by position with no field tags. If a write is inserted before year,
     * createFromParcel would read it as year and every later field would shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(userName)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(sex)
        parcel.writeString(address)
        parcel.writeString(mobile)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(areaCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(jobCategoryName)
        // jobCategoryId is the only Long, so createFromParcel must read it with readLong, or the
        // values after it come out misaligned.
        parcel.writeLong(jobCategoryId)
        parcel.writeInt(jobType)
        parcel.writeFloat(salaryStart)
        parcel.writeFloat(salaryEnd)
        parcel.writeInt(salaryType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoleAddWorkerReq> {
            override fun createFromParcel(parcel: Parcel): RoleAddWorkerReq {
                // writeString always receives a non-null String here, so each readString() should
                // be non-null. The !! throws only when a parcel was not written by writeToParcel
                // or is out of step with it.
                return RoleAddWorkerReq(
                        parcel.readInt(),
                        parcel.readString()!!,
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
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readInt())
            }

            // Returns an array of nulls of the requested size, for the framework to fill.
            override fun newArray(size: Int): Array<RoleAddWorkerReq?> {
                return arrayOfNulls(size)
            }
        }
    }

}
