/*
 * Parcels a project entry with a name, id, mutable choose value and an optional list of
 * ReportYearBean. Each year is written inline by its own writeToParcel and read back through
 * ReportYearBean.CREATOR, so both classes' field orders must stay in step.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportItemBean(
    val projectName: String,
    val projectId: Long,
    var choose: Int,
    var years: MutableList<ReportYearBean>?
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(projectName)
        out.writeLong(projectId)
        out.writeInt(choose)

        // A leading 0 or 1 marks a null or present list, so an empty list, written as 1 then 0,
        // comes back empty rather than null.
        if (years == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(years!!.size)
            years!!.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportItemBean> {
            override fun createFromParcel(parcel: Parcel) =
                ReportItemBean(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0)
                        null
                    else ArrayList<ReportYearBean>().apply {
                        // Reads back exactly the count written before the elements; a count of 2
                        // consumes two year records.
                        var c = parcel.readInt()
                        while (c != 0) {
                            add(ReportYearBean.CREATOR.createFromParcel(parcel))
                            --c
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<ReportItemBean>(size)
        }
    }
}
