/*
 * Parcels a worker's settled total within a project as two longs, a string and a double, and
 * rebuilds it by reading those values back in the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPerson(
    val projectId:Long,
    val workerId:Long,
    val workerName:String,
    var totalSettlePrice: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeLong(projectId)
        writeLong(workerId)
        writeString(workerName)
        writeDouble(totalSettlePrice)
    }

    companion object CREATOR : Parcelable.Creator<AccountStatPerson> {
        override fun createFromParcel(parcel: Parcel): AccountStatPerson {
            // The !! makes a null workerName in the parcel throw instead of producing a null
            // field.
            return AccountStatPerson(
                parcel.readLong(),parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<AccountStatPerson?> {
            return arrayOfNulls(size)
        }
    }
}
