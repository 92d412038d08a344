/*
 * Carries one project's total paid amount for a date string as a Parcelable, so it can be passed
 * between Android components. writeToParcel and AccountStatTimeNewCreator must keep the same field
 * order, because the parcel holds only raw values with no field names.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatTimeNew(
    val projectId: Long,
    val date: String,
    val projectName: String,
    val totalPayPrice: Double
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatTimeNew> = AccountStatTimeNewCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
        out.writeString(date)
        out.writeString(projectName)
        out.writeDouble(totalPayPrice)
    }

    class AccountStatTimeNewCreator: Parcelable.Creator<AccountStatTimeNew> {
        /**
         * Reads the values back in the order they were written; a null string in the parcel makes
         * the !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = AccountStatTimeNew(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountStatTimeNew>(size)

    }
}
