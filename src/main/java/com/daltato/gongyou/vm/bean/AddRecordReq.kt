/*
 * Holds the fields of a request that adds a record to a project, and flattens them into a Parcel
 * and back. writeToParcel and createFromParcel both work by position, so they must list the same
 * fields in the same order, including dateType, the only Int among the trailing Floats.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AddRecordReq(
    /**项目id*/
    val projectId:Long,
    /**工友列表*/
    val projectWorkerIds: List<Long>?,
    /**图片路径集合*/
    val imgs: List<String>?,
    /**添加时间*/
    val recordTime:String,
    /**备注*/
    val remark: String,
    /**工作类型 1 按天算薪 2 按月算薪 3 按计件算薪*/
    val recordType:Int,
    /**加班计薪挂钩方式  1 依照加班天数 2 换算成小时数*/
    val overSettleType: Int,
    /** 单价 ：recordType = 3 时，填写这个字段*/
    var price: Float,
    /** 天数 ：recordType = 1 时使用 */
    var time: Float,
    /**出勤天数 ：recordType = 2 时使用 */
    var work : Float,
    /**加班天数*/
    var overWork : Float,
    /** 加班时间 ：recordType = 2 && overSettleType = 2 时使用*/
    var overTime : Float,
    /** 日期类型*/
    var dateType : Int,
    /** 加班时薪倍数*/
    var overTimeMultiple : Float,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        // A nullable Long list has no direct Parcel writer, so a marker Int comes first: 0 for
        // null, otherwise 1 followed by the size and each id; for ids [7, 9] the parcel gets 1, 2,
        // 7, 9.
        if (projectWorkerIds == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(projectWorkerIds.size)
            projectWorkerIds.forEach { parcel.writeLong(it) }
        }
        // writeStringList also accepts null, and createStringArrayList on the reading side returns
        // null for it, so imgs needs no marker of its own.
        parcel.writeStringList(imgs)
        parcel.writeString(recordTime)
        parcel.writeString(remark)
        parcel.writeInt(recordType)
        parcel.writeInt(overSettleType)
        parcel.writeFloat(price)
        parcel.writeFloat(time)
        parcel.writeFloat(work)
        parcel.writeFloat(overWork)
        parcel.writeFloat(overTime)
        parcel.writeInt(dateType)
        parcel.writeFloat(overTimeMultiple)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddRecordReq> {
        override fun createFromParcel(parcel: Parcel): AddRecordReq {
            return AddRecordReq(
                parcel.readLong(),
                run {
                    // Reads the marker written above; on 1 it reads the size and then that many
                    // Longs, so an empty list comes back as an empty list rather than null.
                    if (parcel.readInt() == 0) null
                    else MutableList(parcel.readInt()) {
                        parcel.readLong()
                    }
                },
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<AddRecordReq?> {
            return arrayOfNulls(size)
        }
    }
}
