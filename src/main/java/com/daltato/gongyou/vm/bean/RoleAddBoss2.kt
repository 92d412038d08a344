/*
 * Lets a record of fourteen values, mostly strings, travel between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * so any added, removed or reordered field has to change in both.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class RoleAddBoss2(
    val partTime: Int,
    val address: String,
    val phone: String,
    val lat: String,
    val lon: String,
    val areaCode: String,
    val province: String,
    val city: String,
    val area: String,
    val jobCategoryName: String,
    val showStart: String,
    val showEnd: String,
    val jobCategoryId: Long,
    val type: Int
): Parcelable {

    /**
     * Writes the fields in constructor order; reading back in any other order would assign each
     * value to the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(partTime)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(areaCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(jobCategoryName)
        parcel.writeString(showStart)
        parcel.writeString(showEnd)
        parcel.writeLong(jobCategoryId)
        parcel.writeInt(type)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleAddBoss2> {
        override fun createFromParcel(parcel: Parcel): RoleAddBoss2 {
            // Arguments are read in the order writeToParcel wrote them; each readString()!! throws
            // if the parcel holds null there.
            return RoleAddBoss2(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
            )
        }

        /**
         * Returns an all-null array for Parcel to fill when reading arrays.
         */
        override fun newArray(size: Int): Array<RoleAddBoss2?> {
            return arrayOfNulls(size)
        }
    }
}
