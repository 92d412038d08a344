/*
 * Holds one work-record row that can cross a Parcel, with its pay, time and overtime figures kept
 * as floats. writeToParcel flattens all nineteen fields in constructor order, and
 * CREATOR.createFromParcel reads them by position into the same constructor, so the two lists must
 * stay aligned. Only the remark may be null.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 记工明细：某人某天的一条记工记录（PageListResp.rows 的元素）
 */
data class RecordPersonDtlListResp(
    val workRecordId: Long,//记工记录id
    val workerId: Long,
    val workerName: String,
    val recordTime: String,//记工日期，前 10 位为 yyyy-MM-dd
    val recordType: Int,//1 点工，2 包工
    val projectSettleType: Int,//1 按工，2 按时，3 按件
    val overSettleType: Int,//0 无加班，1 加班按工，2 加班按小时
    val dateType: Int,//0 白班，1 早班，2 中班，3 晚班
    val curWork: Float,//出勤工数
    val curTime: Float,//出勤时长
    val curOverWork: Float,//加班工数
    val curOverTime: Float,//加班时长
    val curOverTimeMultiple: Float,//加班倍数
    val curPrice: Float,//包工金额
    val workPrice: Float,//工价
    val overTimePrice: Float,//加班单价
    val totalDaySalary: Float,//当天工资
    val totalDaySettlePrice: Float,//当天结算金额
    val curRemark: String?//备注
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * PageListResp writes its rows inline with this method; CREATOR reads the same order: two
     * longs, two strings, four ints, ten floats, then the remark.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(workRecordId)
        dest.writeLong(workerId)
        dest.writeString(workerName)
        dest.writeString(recordTime)
        dest.writeInt(recordType)
        dest.writeInt(projectSettleType)
        dest.writeInt(overSettleType)
        dest.writeInt(dateType)
        // The ten floats form one block. Because they share a type, a reordered read gives wrong
        // amounts without an exception, for example a wage read as hours.
        dest.writeFloat(curWork)
        dest.writeFloat(curTime)
        dest.writeFloat(curOverWork)
        dest.writeFloat(curOverTime)
        dest.writeFloat(curOverTimeMultiple)
        dest.writeFloat(curPrice)
        dest.writeFloat(workPrice)
        dest.writeFloat(overTimePrice)
        dest.writeFloat(totalDaySalary)
        dest.writeFloat(totalDaySettlePrice)
        // writeString accepts a null remark, and the matching read below has no !!, so a missing
        // remark comes back as null.
        dest.writeString(curRemark)
    }

    companion object CREATOR : Parcelable.Creator<RecordPersonDtlListResp> {
        override fun createFromParcel(parcel: Parcel): RecordPersonDtlListResp {
            // Adding a field means inserting its read here at the same position as its write; the
            // two !! string reads hold because name and date are non-null.
            return RecordPersonDtlListResp(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecordPersonDtlListResp?> {
            return arrayOfNulls(size)
        }
    }
}
