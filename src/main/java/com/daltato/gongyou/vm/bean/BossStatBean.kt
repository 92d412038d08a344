/*
 * Holds two Int counters and passes them through a Parcel by position, communicateNums first and
 * then viewNums.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class BossStatBean(
    /**沟通数*/
    val communicateNums: Int,
    /**浏览数*/
    val viewNums : Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(communicateNums)
        parcel.writeInt(viewNums)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BossStatBean> {
        /**
         * Reads in write order; swapping the two reads would exchange the counts without any
         * error.
         */
        override fun createFromParcel(parcel: Parcel): BossStatBean {
            return BossStatBean(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BossStatBean?> {
            return arrayOfNulls(size)
        }
    }

}
