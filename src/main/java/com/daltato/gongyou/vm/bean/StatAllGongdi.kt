/*
 * Pairs a project id and name with an optional list of StatAllGongdiYear entries. The list is
 * flattened inline as a presence flag, then the count, then each entry written by its own
 * writeToParcel. createFromParcel rebuilds it by calling StatAllGongdiYear.CREATOR once per entry.
 * That class must read exactly what it writes, or later entries go out of step.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatAllGongdi(
        val projectId: Long,
        val projectName: String,
        var workAccountMulityYearInfoVoList: List<StatAllGongdiYear>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        // Null and empty stay distinct. Null writes only 0, while an empty list writes 1 and then
        // size 0 and comes back as an empty ArrayList.
        if (workAccountMulityYearInfoVoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workAccountMulityYearInfoVoList!!.size)
            workAccountMulityYearInfoVoList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatAllGongdi> {
            override fun createFromParcel(parcel: Parcel): StatAllGongdi {
                val projectId = parcel.readLong()
                val projectName = parcel.readString()!!
                // A leading 0 marks a null list, otherwise the size and the items follow
                val list: ArrayList<StatAllGongdiYear>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(StatAllGongdiYear.CREATOR.createFromParcel(parcel))
                    }
                }
                return StatAllGongdi(projectId, projectName, list)
            }

            override fun newArray(size: Int): Array<StatAllGongdi?> {
                return arrayOfNulls(size)
            }
        }
    }

}
