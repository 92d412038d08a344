/*
 * Holds the home-screen totals as five doubles that cross a Parcel in declaration order, with
 * writeToParcel and CREATOR.createFromParcel mirroring each other exactly.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页顶部统计
 */
data class GongdiHomeTopBean(
    val totalWork: Double,//总工/总时
    val totalSettlePrice: Double,//总应付结算
    val totalMonthPayPrice: Double,//本月工资
    val totalSalary: Double,//共获工资
    val remaindSalary: Double//剩余工资
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalWork)
        parcel.writeDouble(totalSettlePrice)
        parcel.writeDouble(totalMonthPayPrice)
        parcel.writeDouble(totalSalary)
        parcel.writeDouble(remaindSalary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GongdiHomeTopBean> {
        override fun createFromParcel(parcel: Parcel): GongdiHomeTopBean {
            // Five readDouble calls run in write order: work, settlement, month pay, total salary,
            // remaining salary. All slots share one type, so a swapped pair would not fail; it
            // would quietly show one total under another's label.
            return GongdiHomeTopBean(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GongdiHomeTopBean?> {
            return arrayOfNulls(size)
        }
    }
}
