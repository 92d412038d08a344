/*
 * Carries six accounting totals as Doubles and passes them between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel are a pair that must agree on field
 * order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountingTopResp(
    /**总计应付*/
    val totalPayMonthPrice: Double,
    /**总计已付*/
    val totalPayPrice: Double,
    /**总计已结算*/
    val totalSettlePrice: Double,
    /**总计工资：应付-已付*/
    val totalSalary: Double,
    /**待结算*/
    val remainingSalary: Double,
    /**总结算*/
    val totalSettleMonthPrice: Double

) : Parcelable {

    /**
     * Writes the totals in constructor order. Every field is a Double, so swapping two writes
     * here, or two reads in createFromParcel, would raise no error and would silently exchange
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalPayMonthPrice)
        parcel.writeDouble(totalPayPrice)
        parcel.writeDouble(totalSettlePrice)
        parcel.writeDouble(totalSalary)
        parcel.writeDouble(remainingSalary)
        parcel.writeDouble(totalSettleMonthPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountingTopResp> {
        override fun createFromParcel(parcel: Parcel): AccountingTopResp {
            return AccountingTopResp(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AccountingTopResp?> {
            return arrayOfNulls(size)
        }
    }
}
