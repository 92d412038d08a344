/*
 * Carries a company record across Android Parcels. writeToParcel flattens the seven fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order to rebuild an
 * equal instance. Parcel values carry no names, so both sequences must change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfo(
    val companyId: Long,
    val businessLicenseUrl: String?,
    val companyName: String?,
    val refuseReason: String?,
    val enterpriseStatus: Int,
    val uscc: String,
    val userId: Long
) : Parcelable {

    /**
     * Any field added here or reordered must be mirrored in createFromParcel, because the reads
     * are purely positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(companyId)
        parcel.writeString(businessLicenseUrl)
        parcel.writeString(companyName)
        parcel.writeString(refuseReason)
        parcel.writeInt(enterpriseStatus)
        parcel.writeString(uscc)
        parcel.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfo> {

        override fun createFromParcel(parcel: Parcel): CompanyInfo {
            return CompanyInfo(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CompanyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
