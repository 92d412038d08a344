/*
 * Carries one worker's yearly totals for a project, with an optional list of month summaries, and
 * writes it to or rebuilds it from an Android Parcel. writeToParcel writes the scalar fields in
 * declaration order and then the month list. Each month is delegated to
 * StatOneYearMonth.writeToParcel, which writes its own days. createFromParcel walks the same
 * layout, so the nested reads line up only if every level reads exactly what it wrote.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatOneYearResp(val projectId: Long,
                           val projectName: String,
                           val settleType: Int,
                           val totalNormalNum: Float,
                           val totalOverTime: Float,
                           val totalOverWork: Float,
                           val totalSalary: Double,
                           val workerName: String,
                           val year: Int,
                           var daltatoWorkAccountSummaryByMonthList: List<StatOneYearMonth>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        parcel.writeInt(settleType)
        parcel.writeFloat(totalNormalNum)
        parcel.writeFloat(totalOverTime)
        parcel.writeFloat(totalOverWork)
        // totalSalary is the only Double, so readDouble must sit at the matching position when
        // reading.
        parcel.writeDouble(totalSalary)
        parcel.writeString(workerName)
        parcel.writeInt(year)
        // 0 marks a null list; 1 is followed by the size and the items
        if (daltatoWorkAccountSummaryByMonthList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daltatoWorkAccountSummaryByMonthList!!.size)
            daltatoWorkAccountSummaryByMonthList!!.forEach {
                // Each month writes its nested day list here, so the count above is followed by
                // month records of varying length.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class StatOneYearRespCreator : Parcelable.Creator<StatOneYearResp> {
        override fun createFromParcel(source: Parcel): StatOneYearResp {
            val projectId = source.readLong()
            // projectName and workerName are non-null, so writeString never stores null for them
            // and the !! below holds. A parcel not built by writeToParcel could still make it
            // throw.
            val projectName = source.readString()
            val settleType = source.readInt()
            val totalNormalNum = source.readFloat()
            val totalOverTime = source.readFloat()
            val totalOverWork = source.readFloat()
            val totalSalary = source.readDouble()
            val workerName = source.readString()
            val year = source.readInt()
            // Reading this flag before any size keeps null distinct from empty. For example, null
            // round-trips as 0, while an empty list writes 1 then 0 and comes back empty.
            val isNotNull = source.readInt() != 0
            val daltatoWorkAccountSummaryByMonthList = if (isNotNull) {
                val tempSize = source.readInt()
                val tempList = mutableListOf<StatOneYearMonth>()
                for (i in 0 until tempSize) {
                    tempList.add(StatOneYearMonth.CREATOR.createFromParcel(source))
                }
                tempList
            } else {
                null
            }

            return StatOneYearResp(projectId,
                projectName!!,
                settleType,
                totalNormalNum,
                totalOverTime,
                totalOverWork,
                totalSalary,
                workerName!!,
                year,
                daltatoWorkAccountSummaryByMonthList)
        }

        override fun newArray(size: Int): Array<StatOneYearResp?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatOneYearResp> = StatOneYearRespCreator()
    }
}
