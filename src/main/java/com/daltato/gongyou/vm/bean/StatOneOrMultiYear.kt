/*
 * Pairs an isOne flag with a year and parcels both as ints; createFromParcel reads them in the
 * same order, and since both are ints, swapping the writes would silently swap the two fields.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatOneOrMultiYear(
    val isOne: Int,
    val year: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isOne)
        out.writeInt(year)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatOneOrMultiYear> {
        override fun createFromParcel(parcel: Parcel): StatOneOrMultiYear {
            return StatOneOrMultiYear(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatOneOrMultiYear?> {
            return arrayOfNulls(size)
        }
    }
}
