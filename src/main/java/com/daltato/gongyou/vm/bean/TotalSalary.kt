/*
 * Carries one project's salary totals for a worker, plus two optional nested lists, across Android
 * Parcel boundaries. writeToParcel and CREATOR.createFromParcel must handle the data in the same
 * order: the id, two strings, three floats, then each list as a 0 or 1 presence marker followed,
 * when present, by a count and each element's own parcel data.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class TotalSalary(
    val projectId:Long,
    val projectName:String,
    val workerName:String,
    val totalSalary:Float,
    val remaindSalary:Float,
    val totalSettleSalary:Float,
    var totalSalaryWorkInfoVoList:List<TotalSalaryTopList> ?,
    var totalSalaryWorkerInfoVoList:List<TotalSalaryWorkerAndGong> ?) : Parcelable {
    /**
     * Each nullable list is written as a lone 0 when null, or as 1, its size, then every element
     * in list order; for example, a two-item list writes 1, 2, item one, item two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        parcel.writeString(workerName)
        parcel.writeFloat(totalSalary)
        parcel.writeFloat(remaindSalary)
        parcel.writeFloat(totalSettleSalary)
        if(totalSalaryWorkInfoVoList == null){
          parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalSalaryWorkInfoVoList!!.size)
            totalSalaryWorkInfoVoList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if(totalSalaryWorkerInfoVoList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalSalaryWorkerInfoVoList!!.size)
            totalSalaryWorkerInfoVoList!!.forEach {
                it.writeToParcel(parcel,flags)
            }

        }
    }
    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TotalSalary> {
        /**
         * Reads back in exactly the sequence writeToParcel used, so a read in any other order
         * would shift every value after it. The !! on both strings throws if a null string is
         * read, because those properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): TotalSalary {
            val projectId = parcel.readLong()
            val projectName = parcel.readString()!!
            val workerName = parcel.readString()!!
            val totalSalary = parcel.readFloat()
            val remaindSalary = parcel.readFloat()
            val totalSettleSalary = parcel.readFloat()
            var totalSalaryWorkInfoVoList:ArrayList<TotalSalaryTopList>? = null
            var totalSalaryWorkerInfoVoList:ArrayList<TotalSalaryWorkerAndGong>? = null
            // A zero marker leaves the list null, so a null list comes back as null rather than as
            // an empty list.
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                totalSalaryWorkInfoVoList = ArrayList(size)
                for(i in 0 until size){
                    // The element type's own reader must consume exactly what that element's
                    // writeToParcel wrote, or the next read starts at the wrong place.
                    totalSalaryWorkInfoVoList.add(TotalSalaryTopList.createFromParcel(parcel))
                }
            }
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                totalSalaryWorkerInfoVoList = ArrayList(size)
                for(i in 0 until size){
                    totalSalaryWorkerInfoVoList.add(TotalSalaryWorkerAndGong.CREATOR.createFromParcel(parcel))
                }

            }
            return TotalSalary(projectId,projectName,workerName,
                totalSalary,remaindSalary,totalSettleSalary,
                totalSalaryWorkInfoVoList,totalSalaryWorkerInfoVoList)
        }

        /**
         * Hands Android an array of the requested size with every slot null, for unparceling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<TotalSalary?> {
            return arrayOfNulls(size)
        }
    }
}
