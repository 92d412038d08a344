/*
 * Holds year-level totals plus an optional list of per-month entries, and flattens the whole
 * structure into one Parcel. writeToParcel writes the scalar fields, then a presence flag, then
 * the nested months by calling each StatAllGongdiMonth's own writer. YearCreator reads in the same
 * order and rebuilds the items with StatAllGongdiMonth.CREATOR. Any change to a field's type or
 * position must be made in both places.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatAllGongdiYear(
    var year: Int,
    var month: Int,
    val settleType: Int,
    val totalNormalNum: Float,
    val totalNum: Float,
    val totalOverTime: Float,
    val totalOverWork: Float,
    val remainSalary: Double,
    val totalSalary: Double,
    val totalPrice: Double,
    val totalSettleSalary: Double,
    val workerName: String,
    var monthList: MutableList<StatAllGongdiMonth>?,
) : Parcelable {

    class YearCreator : Parcelable.Creator<StatAllGongdiYear> {
        override fun createFromParcel(parcel: Parcel): StatAllGongdiYear {
            return with(parcel) {
                StatAllGongdiYear(
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readString()!!,
                    if (readInt() == 0) null else mutableListOf<StatAllGongdiMonth>().apply {
                        // The size is written right after the flag, so it is read before any item;
                        // for a list of two months the reader sees 1, then 2, then two month
                        // records in turn.
                        val size = readInt()
                        for (i in 0 until size) {
                            // this@with is the same parcel, so each nested read continues from the
                            // current position rather than starting over.
                            StatAllGongdiMonth.CREATOR.createFromParcel(this@with).run { this@apply.add(this) }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<StatAllGongdiYear?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(year)
            writeInt(month)
            writeInt(settleType)
            writeFloat(totalNormalNum)
            writeFloat(totalNum)
            writeFloat(totalOverTime)
            writeFloat(totalOverWork)
            writeDouble(remainSalary)
            writeDouble(totalSalary)
            writeDouble(totalPrice)
            writeDouble(totalSettleSalary)
            writeString(workerName)
            // 0 marks a null list; 1 is followed by the size and the items
            monthList?.run {
                writeInt(1)
                writeInt(size)
                // The same flags are passed to each nested month unchanged.
                forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatAllGongdiYear> = YearCreator()
    }
}
