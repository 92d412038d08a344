/*
 * Parcels a worker's pay terms for a project as three longs, an int and two doubles. The private
 * constructor reads them positionally in exactly the writeToParcel order, so reordering either
 * side silently swaps values.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ProjectUserWorker(
    val id: Long,
    val projectId : Long,
    val workerId : Long,
    val settleType : Int,
    val workPrice : Double,
    val overTimePrice : Double
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readLong(),
        source.readInt(),
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(projectId)
        writeLong(workerId)
        writeInt(settleType)
        // workPrice and overTimePrice share a type, so swapping these two lines would not fail but
        // would exchange the values after a round trip.
        writeDouble(workPrice)
        writeDouble(overTimePrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectUserWorker> =
            object : Parcelable.Creator<ProjectUserWorker> {
                override fun createFromParcel(source: Parcel): ProjectUserWorker =
                    ProjectUserWorker(source)

                override fun newArray(size: Int): Array<ProjectUserWorker?> = arrayOfNulls(size)
            }
    }


}
