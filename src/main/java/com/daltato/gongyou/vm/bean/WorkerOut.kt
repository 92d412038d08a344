/*
 * Serializes one project worker row, including its nested WorkerInside, into a Parcel and rebuilds
 * it. writeToParcel writes three Longs, three Ints and five Doubles, then the nested worker, then
 * isManualAdd, createTime, personType and choose. createFromParcel reads the same sequence by
 * position, so any field that is added, removed or reordered must change on both sides together.
 * WorkerListResp relies on this to place WorkerOut records back to back.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  manual_add_project_worker表
 */
data class WorkerOut(
        val projectId: Long,
        val projectWorkerId: Long,
        val workerId: Long,
        val isOwner: Int,//是否是工长 0 否 1是
        val patternBossType: Int,//0-dqb 1-工长
        val status: Int,//0-未雇佣 1-雇佣中 2-离职中
        val settleTotalSalary: Double,
        val timePrice: Double,
        val workPrice: Double,
        val overTimePrice: Double,
        val totalPrice: Double,
        val worker: WorkerInside,
        val isManualAdd:Int,
        val createTime:String,
        var personType: Int = 0,//0-未结算 1-已离职 2-已结算 3-试用（编辑界面不要试用）10-其他请求单独处理的空page
        var choose:Int = 0 // 1-点击查看详情 2-开工 3-作业合并
):Parcelable{
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(projectId)
                dest.writeLong(projectWorkerId)
                dest.writeLong(workerId)
                dest.writeInt(isOwner)
                dest.writeInt(patternBossType)
                dest.writeInt(status)
                dest.writeDouble(settleTotalSalary)
                dest.writeDouble(timePrice)
                dest.writeDouble(workPrice)
                dest.writeDouble(overTimePrice)
                dest.writeDouble(totalPrice)
                // The nested worker goes inline with no length or type marker, so its CREATOR must
                // be called at exactly this position when reading. Whatever it consumes decides
                // where isManualAdd starts.
                worker.writeToParcel(dest, flags)
                dest.writeInt(isManualAdd)
                dest.writeString(createTime)
                // personType and choose default to 0 but are still written, so values set on the
                // sending side survive the round trip instead of resetting.
                dest.writeInt(personType)
                dest.writeInt(choose)
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<WorkerOut> {
                        override fun createFromParcel(parcel: Parcel): WorkerOut {
                                // Arguments map to constructor parameters by position. The
                                // readString non-null assertion relies on createTime having been
                                // written from a non-null String.
                                return WorkerOut(
                                        parcel.readLong(),
                                        parcel.readLong(),
                                        parcel.readLong(),
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readDouble(),
                                        parcel.readDouble(),
                                        parcel.readDouble(),
                                        parcel.readDouble(),
                                        parcel.readDouble(),
                                        WorkerInside.CREATOR.createFromParcel(parcel),
                                        parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readInt(),
                                        parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<WorkerOut?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
