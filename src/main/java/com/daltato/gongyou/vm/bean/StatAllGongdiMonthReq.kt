/*
 * Carries a month and year pair through Parcels, writing month then year and reading them back in
 * that order through MonthReqCreator, which the static CREATOR exposes to the framework.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatAllGongdiMonthReq(
    val month: Int,
    val year: Int
) : Parcelable {

    class MonthReqCreator : Parcelable.Creator<StatAllGongdiMonthReq> {
        override fun createFromParcel(parcel: Parcel): StatAllGongdiMonthReq {
            return with(parcel) {
                StatAllGongdiMonthReq(
                    readInt(),
                    readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<StatAllGongdiMonthReq?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both values are Ints, so reversing these writes would not fail but would swap month and
        // year on the reading side.
        with(dest) {
            writeInt(month)
            writeInt(year)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatAllGongdiMonthReq> = MonthReqCreator()
    }
}
