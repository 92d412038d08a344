/*
 * Carries per-project, per-worker totals as a Parcelable so they can pass between Android
 * components. writeToParcel writes the eleven fields in constructor order, and ParcelCreator reads
 * them back in that same order, so the two sequences must always change together.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class TotalSalaryWorkerAndGong(
    val projectId: Long,
    val workerId: Long,
    val projectName: String,
    val remainingSalary: Float,  // 待发工资
    val totalSettlePrice: Float,
    val workerName: String,
    val totalTime: Float,
    val totalWork: Float,
    val totalOverTime: Float, // 总加班时长
    val totalPrice: Float,
    val settleType: Int // 结算方式
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores no field names, so the order and types here must match createFromParcel
     * exactly; swapping two Float writes would silently swap those values on read.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(projectId)
        out.writeLong(workerId)
        out.writeString(projectName)
        out.writeFloat(remainingSalary)
        out.writeFloat(totalSettlePrice)
        out.writeString(workerName)
        out.writeFloat(totalTime)
        out.writeFloat(totalWork)
        out.writeFloat(totalOverTime)
        out.writeFloat(totalPrice)
        out.writeInt(settleType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalSalaryWorkerAndGong> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TotalSalaryWorkerAndGong> {
        /**
         * Both strings use !! because the constructor takes non-null String, so a parcel holding
         * null in either slot throws NullPointerException.
         */
        override fun createFromParcel(`in`: Parcel): TotalSalaryWorkerAndGong {
            return TotalSalaryWorkerAndGong(
                `in`.readLong(),
                `in`.readLong(),
                `in`.readString()!!,
                `in`.readFloat(),
                `in`.readFloat(),
                `in`.readString()!!,
                `in`.readFloat(),
                `in`.readFloat(),
                `in`.readFloat(),
                `in`.readFloat(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<TotalSalaryWorkerAndGong?> {
            return arrayOfNulls(size)
        }
    }

}
