/*
 * Holds one worker's monthly totals for a project and flattens them into a Parcel so it can travel
 * between Android components. createFromParcel reads the seven values back in exactly the order
 * writeToParcel wrote them, so reordering either side shifts every later field.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMonthWorker(
    val projectId: Long,
    val workerId: Long,
    val workerName: String,
    val settleType: Int,
    val totalOverTime: Float,
    val totalSettlePrice: Float,
    val totalWork: Float
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
        out.writeLong(workerId)
        out.writeString(workerName)
        out.writeInt(settleType)
        out.writeFloat(totalOverTime)
        out.writeFloat(totalSettlePrice)
        out.writeFloat(totalWork)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatMonthWorker> {
        override fun createFromParcel(parcel: Parcel): StatMonthWorker {
            // The !! on workerName holds because writeToParcel always writes the non-null name at
            // that position.
            return StatMonthWorker(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StatMonthWorker?> {
            return arrayOfNulls(size)
        }
    }
}
