/*
 * Holds one work record for a single day of a month and flattens it into an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the creator reads them back in that
 * same order straight into the primary constructor. The two sequences must therefore change
 * together. StatMonthDetailItem nests these records by calling writeToParcel and CREATOR directly,
 * so this layout is also part of that class's parcel layout.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 维度为天数：月详情 -> 1 - 31天每天的工作记录(可能为空)
 */
data class StatMonthDetailInner(
        val day: Int,                       //1 - 31
        val projectSettleType: Int,         //工作的结算方式
        val overSettleType: Int,            //加班的结算方式
        val curTime: Float,
        val curWork: Float,                 //当天工天
        val curOverWork: Float,             //当天加班工天
        val curOverTime: Float,             //当天加班时间
        val curPrice: Float,                //当天工价
        val totalDaySettlePrice: Float,     //当天总工资
        val curRemark: String,              //当天备注
        val projectName: String             //项目名称
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = StatMonthDetailInnerCreator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three ints, six floats and two strings, in exactly the order the creator reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(day)
            writeInt(projectSettleType)
            writeInt(overSettleType)
            writeFloat(curTime)
            writeFloat(curWork)
            writeFloat(curOverWork)
            writeFloat(curOverTime)
            writeFloat(curPrice)
            writeFloat(totalDaySettlePrice)
            writeString(curRemark)
            writeString(projectName)
        }
    }

    class StatMonthDetailInnerCreator : Parcelable.Creator<StatMonthDetailInner> {

        override fun createFromParcel(parcel: Parcel): StatMonthDetailInner {
            // Arguments are read positionally, so their order must mirror writeToParcel. The !! on
            // both strings throws NullPointerException if the parcel holds a null string there.
            return StatMonthDetailInner(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * Used by the framework when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<StatMonthDetailInner?> {
            return arrayOfNulls(size)
        }
    }

}
