/*
 * Bundles a project name, two price totals and an optional list of per-worker entries into a
 * Parcelable. The creator reads fields in exactly the order writeToParcel writes them. Each worker
 * entry is written by WorkerUnpaidBean's own writeToParcel and read back through its CREATOR.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatUnpaidResp(
    val projectName: String,
    val totalNoSalaryPrice: Double,
    val totalSalaryPrice: Double,
    val workerVoList: List<WorkerUnpaidBean>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatUnpaidResp> = AccountStatUnpaidRespCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(projectName)
        out.writeDouble(totalNoSalaryPrice)
        out.writeDouble(totalSalaryPrice)
        // A null list is written as the flag 0 alone, and an empty list as 1 followed by a size of
        // 0, so the two cases stay distinct after a round trip.
        if (workerVoList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workerVoList.size)
            workerVoList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class AccountStatUnpaidRespCreator: Parcelable.Creator<AccountStatUnpaidResp> {
        override fun createFromParcel(parcel: Parcel) = AccountStatUnpaidResp(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // len comes from the parcel and also presizes the ArrayList before len
                // WorkerUnpaidBean records are read in order.
                val len = parcel.readInt()
                ArrayList<WorkerUnpaidBean>(len).apply {
                    repeat(len) {
                        add(WorkerUnpaidBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountStatUnpaidResp>(size)
    }
}
