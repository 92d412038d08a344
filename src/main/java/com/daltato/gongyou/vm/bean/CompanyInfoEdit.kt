/*
 * Parcelable holder that pairs a companyId with the license URL, name and uscc. writeToParcel
 * emits the Long first and then three nullable strings, and createFromParcel must read them in
 * exactly that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfoEdit(
    val companyId: Long,
    val businessLicenseUrl: String?,
    val companyName: String?,
    val uscc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(companyId)
        parcel.writeString(businessLicenseUrl)
        parcel.writeString(companyName)
        parcel.writeString(uscc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfoEdit> {

        /**
         * The Long has to be read first, because reading a string first would misalign every value
         * after it.
         */
        override fun createFromParcel(parcel: Parcel): CompanyInfoEdit {
            return CompanyInfoEdit(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompanyInfoEdit?> {
            return arrayOfNulls(size)
        }
    }
}
