/*
 * Carries a worker's total salary and name with a nullable list of project records and a non-null
 * list of per-type totals, and parcels the whole tree. Each list is written as a count followed by
 * its elements, each element writing itself, and createFromParcel reads them back in the same
 * order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class StatMutiYearResp(
    val totalSalary: Double,
    val workerName: String,
    var workAccountMulityProjectInfoVoList: List<StatAllGongdi>?,
    var workAccountTypeInfoVoList: List<StatMutiYearTopInfo>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(totalSalary)
        out.writeString(workerName)
        // Null writes a lone 0; a list of two writes 1, 2 and then both records, so an empty list
        // (1, 0) stays distinct from null.
        if (workAccountMulityProjectInfoVoList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workAccountMulityProjectInfoVoList?.size ?: 0)
            workAccountMulityProjectInfoVoList?.forEach {
                it.writeToParcel(out,flags)
            }
        }

        out.writeInt(workAccountTypeInfoVoList.size)
        workAccountTypeInfoVoList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatMutiYearResp> {
        override fun createFromParcel(parcel: Parcel): StatMutiYearResp {
            val totalSalary = parcel.readDouble()
            val workerName = parcel.readString()!!
            var workAccountMulityProjectInfoVoList:List<StatAllGongdi>? = null
            // a leading 0 marks a null project list
            if (parcel.readInt() != 0) {
                // Typed as a read-only List but holding a MutableList, which lets the add below
                // compile through a smart cast.
                workAccountMulityProjectInfoVoList = mutableListOf()

                val count = parcel.readInt()
                var index = 0
                while (index < count) {
                    workAccountMulityProjectInfoVoList.add(StatAllGongdi.CREATOR.createFromParcel(parcel))
                    index++
                }
            }

            val workAccountTypeInfoVoList = mutableListOf<StatMutiYearTopInfo>()
            // The per-type list carries no null flag, only its count.
            val topCount = parcel.readInt()
            var topIndex = 0
            while (topIndex < topCount) {
                workAccountTypeInfoVoList.add(StatMutiYearTopInfo.createFromParcel(parcel))
                topIndex++
            }

            return StatMutiYearResp(
                totalSalary,
                workerName,
                workAccountMulityProjectInfoVoList,
                workAccountTypeInfoVoList
            )
        }

        override fun newArray(size: Int): Array<StatMutiYearResp?> {
            return arrayOfNulls(size)
        }
    }


}
