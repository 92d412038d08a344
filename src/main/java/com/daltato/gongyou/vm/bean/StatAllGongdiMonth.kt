/*
 * Holds one month's totals and carries them across Android Parcels: writeToParcel writes the
 * fields in declaration order, and MonthCreator reads them back in that same order. CREATOR is
 * exposed as a static field through @JvmField so the framework can find it. StatAllGongdiYear also
 * reuses this writer and CREATOR for its nested month entries.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatAllGongdiMonth(
    var month: Int,
    var year: Int,
    var settleType: Int,
    var totalNormalNum: Float,
    var totalNum: Float,
    var totalOverTime: Float,
    var totalPrice: Double,
    var totalSettleSalary: Double,
) : Parcelable {

    class MonthCreator : Parcelable.Creator<StatAllGongdiMonth> {
        override fun createFromParcel(parcel: Parcel): StatAllGongdiMonth {
            return with(parcel) {
                StatAllGongdiMonth(
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readDouble(),
                    readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<StatAllGongdiMonth?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A Parcel carries no field names, so this order must match createFromParcel exactly;
            // swapping two Int writes would silently exchange month and year.
            writeInt(month)
            writeInt(year)
            writeInt(settleType)
            writeFloat(totalNormalNum)
            writeFloat(totalNum)
            writeFloat(totalOverTime)
            writeDouble(totalPrice)
            writeDouble(totalSettleSalary)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatAllGongdiMonth> = MonthCreator()
    }
}
