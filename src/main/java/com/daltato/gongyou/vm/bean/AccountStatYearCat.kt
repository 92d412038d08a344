/*
 * Holds a project record with a record type, a worker, tag and item names, pay and settle totals,
 * and an optional month breakdown, and parcels it field by field. Twelve scalar fields go first in
 * a fixed order. Then come a presence flag and the nested AccountStatYearMonth records.
 * writeToParcel and AccountStatYearCatCreator must therefore change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatYearCat(
    val item: Int,
    val month: Int,
    val year: Int,
    val projectId: Long,
    val projectName: String,
    val accountRecordTypeId: Long,
    val totalPayPrice: Double,
    val totalSettlePrice: Double,
    val workerId: Long,
    val workerName: String,
    val tagName: String,
    val itemName: String,
    var monthList: List<AccountStatYearMonth>?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatYearCat> = AccountStatYearCatCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(item)
        out.writeInt(month)
        out.writeInt(year)
        out.writeLong(projectId)
        out.writeString(projectName)
        out.writeLong(accountRecordTypeId)
        out.writeDouble(totalPayPrice)
        out.writeDouble(totalSettlePrice)
        out.writeLong(workerId)
        out.writeString(workerName)
        out.writeString(tagName)
        out.writeString(itemName)
        // monthList is a var, so Kotlin does not smart-cast it after the null check and the reads
        // below need !!. For a two-item list the parcel gets 1, then 2, then two month records.
        if (monthList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(monthList!!.size)
            monthList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class AccountStatYearCatCreator: Parcelable.Creator<AccountStatYearCat> {
        /**
         * Arguments are read in constructor order, which matches the write order. A null string
         * for any of the four names throws at its !!.
         */
        override fun createFromParcel(parcel: Parcel) = AccountStatYearCat(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                // The repeat index is discarded as _, so it inside the lambda still refers to the
                // new list from also. len records are added in parcel order.
                ArrayList<AccountStatYearMonth>(len).also {
                    repeat(len) { _ ->
                        it.add(AccountStatYearMonth.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountStatYearCat>(size)
    }
}
