/*
 * Parcelable holder of a company's license URL, name and uscc with no id. writeToParcel writes the
 * three nullable strings, and createFromParcel reads them back in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfoAdd(
    val businessLicenseUrl: String?,
    val companyName: String?,
    val uscc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessLicenseUrl)
        parcel.writeString(companyName)
        parcel.writeString(uscc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfoAdd> {

        /**
         * All three fields are nullable, so the readString results pass straight through without
         * null checks.
         */
        override fun createFromParcel(parcel: Parcel): CompanyInfoAdd {
            return CompanyInfoAdd(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompanyInfoAdd?> {
            return arrayOfNulls(size)
        }
    }
}
