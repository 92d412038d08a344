/*
 * Holds one worker attendance record as paired figures: a current set (overTime, overWork, work,
 * time, price) and a source set. It also carries a name, a date, a type code and three display
 * strings. As a Parcelable it can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the parcel stores values
 * without names.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkRecordModify constructor(
    val recordUserName: String,//*	是	string	工人姓名
    val createTime: String,//	是	String	考勤日期
    val overTime: Float,//	是	float	新-加班时长
    val overWork: Float,
    val work: Float,
    val time: Float,//	是	float	新-出勤时长
    val price: Float,//	是	float	新-日薪
    val sourceOverTime: Float,//	是	float	记录的-加班时长
    val sourceOverWork: Float,//	是	float	记录的 加班工
    val sourcePrice: Float,//	是	float	工人的-日薪
    val sourceTime: Float,//	是	float	原始-出勤时长
    val sourceWork: Float,//	是	float	原始 出勤工
    val type:Int=0,
var period:String,
var dateDisplay:String,
var timeDisplay:String
) :
    Parcelable {

    /**
     * Writes two strings, ten floats, the type int and three more strings, sixteen values in all.
     * Type is written even when left at its default 0, so the reader can always read back exactly
     * sixteen values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recordUserName)
        out.writeString(createTime)
        out.writeFloat(overTime)
        out.writeFloat(overWork)
        out.writeFloat(work)
        out.writeFloat(time)
        out.writeFloat(price)
        out.writeFloat(sourceOverTime)
        out.writeFloat(sourceOverWork)
        out.writeFloat(sourcePrice)
        out.writeFloat(sourceTime)
        out.writeFloat(sourceWork)
        out.writeInt(type)
        out.writeString(period)
        out.writeString(dateDisplay)
        out.writeString(timeDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkRecordModify> {
        override fun createFromParcel(parcel: Parcel): WorkRecordModify {
            // Reads values back in write order. Each !! throws if a string slot held null, which
            // these non-null properties cannot produce.
            return WorkRecordModify(
                parcel.readString()!!,
                parcel.readString()!!,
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
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkRecordModify?> {
            return arrayOfNulls(size)
        }
    }
}
