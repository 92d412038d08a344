/*
 * Parcels a project name and a total settle price, and rebuilds them in the same order through the
 * nested creator exposed as CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonDtlHead(val projectName: String,
                                         val totalSettlePrice: Double) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(projectName)
    out.writeDouble(totalSettlePrice)
  }

  class AccountStatPersonDtlHeadCreator : Parcelable.Creator<AccountStatPersonDtlHead> {
    /**
     * Arguments are read in constructor order: the string first, then the double, which matches
     * writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel) =
        AccountStatPersonDtlHead(parcel.readString()!!,
            parcel.readDouble())

    override fun newArray(size: Int) = arrayOfNulls<AccountStatPersonDtlHead>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountStatPersonDtlHead> = AccountStatPersonDtlHeadCreator()
  }
}
