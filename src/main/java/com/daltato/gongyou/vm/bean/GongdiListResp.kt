/*
 * Moves one list entry between Android components by flattening its 27 fields into a Parcel and
 * rebuilding them. writeToParcel and CREATOR.createFromParcel must stay in lockstep, because a
 * Parcel holds bare values with no names. Any added, removed or reordered property needs the same
 * change in both methods.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class GongdiListResp(
    val id: Long,
    val projectLinkId: Long,
    val addressDetail: String,
    val createTime: String,
    val isTemp: Int,
    val isDefault: Int,
    val isInvited: Int,
    val lastRecordWorkTime: String, // 最后一次记工记录日期
    val projectLogo: String,
    val projectName: String,
    val projectWorkerCount: Int,
    val settleType: Int,
    val status: Int,
    val totalSalary: Double,
    val totalSettleSalary: Double,
    val remainingSalary: Double,
    val totalTime: Double,
    val totalWork: Double,
    val userId: Long,
    val userRoleType: Int,
    val patternBossType: Int,
    val lat: String,
    val lon: String,
    val area_code: String,
    val area: String,
    val city: String,
    val province: String,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes values in constructor order, each with the writer for its Kotlin type, such as
     * writeLong for userId and writeDouble for totalSalary; a mismatched width would shift every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(projectLinkId)
        dest.writeString(addressDetail)
        dest.writeString(createTime)
        dest.writeInt(isTemp)
        dest.writeInt(isDefault)
        dest.writeInt(isInvited)
        dest.writeString(lastRecordWorkTime)
        dest.writeString(projectLogo)
        dest.writeString(projectName)
        dest.writeInt(projectWorkerCount)
        dest.writeInt(settleType)
        dest.writeInt(status)
        dest.writeDouble(totalSalary)
        dest.writeDouble(totalSettleSalary)
        dest.writeDouble(remainingSalary)
        dest.writeDouble(totalTime)
        dest.writeDouble(totalWork)
        dest.writeLong(userId)
        dest.writeInt(userRoleType)
        dest.writeInt(patternBossType)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(area_code)
        dest.writeString(area)
        dest.writeString(city)
        dest.writeString(province)
    }

    /**
     * Naming the companion CREATOR compiles it to a static field of that name, which is where
     * Android looks for the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<GongdiListResp> {
        override fun createFromParcel(parcel: Parcel): GongdiListResp {
            // Reads by position in the exact write order; each readString()!! throws
            // NullPointerException if that slot holds a null string.
            return GongdiListResp(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Supplies typed arrays for Parcel methods that read arrays of this class; every slot
         * starts null.
         */
        override fun newArray(size: Int): Array<GongdiListResp?> {
            return arrayOfNulls(size)
        }
    }
}
