/*
 * Holds one day's work-record detail for a worker or crew: the remark and image string, attendance
 * and overtime amounts, price, settlement-mode codes and the day's settled total. It is parceled
 * as fourteen fields written and read in declaration order. overTimeMultiple is the only var, so
 * it alone can change after construction.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkRecordDtl(
    /**
     * 	班组或 工人名称
     */
    val curRecordWorkerName: String,

    /**
     * 备注
     */
    val curRemark: String,

    /**
     * 图片地址集合
     */
    val curRemarkImgs: String,

    /**
     * 项目结算方式：1按小时数，2按天数
     */
    val projectSettleType: Int = 1,

    /**
     * 加班时长
     */
    val curOverTime: Float,

    /**
     * 加班天数
     */
    val curOverWork: Float,

    /**
     * 出勤天数
     */
    val curWork: Float,

    /**
     * 合计出勤时长(小时点工需要他)
     */
    val curTime: Float,

    /**
     * 工人的工价
     */
    val curPrice: Float,

    /**
     * 超出出勤天数结算方式:.1不增加出勤天数，2出勤天数直接加1，3出勤天数×N倍
     */
    val overSettleType: Int = 0,

    /**
     * 记工类型：0自己选择(默认)1按固定复工结算,(从职位带出来)2工资只□□□工要的,只有这个有修改入口,也可以记入默认单价
     */
    val recordType: Int = 0,

    /**
     * 结算方式: 1月2天3小时4米
     */
    val dateType: Int,

    /**
     * 超出出勤天数结算：3.N倍时的N倍数字  料工项目是6
     */
    var overTimeMultiple: Float,

    /**
     * 每日的结算金额总额
     */
    val totalDaySettlePrice: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and Floats are interleaved exactly as declared, and the reader must keep this sequence,
     * because a mismatched Int/Float read yields wrong numbers rather than an error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(curRecordWorkerName)
        dest.writeString(curRemark)
        dest.writeString(curRemarkImgs)
        dest.writeInt(projectSettleType)
        dest.writeFloat(curOverTime)
        dest.writeFloat(curOverWork)
        dest.writeFloat(curWork)
        dest.writeFloat(curTime)
        dest.writeFloat(curPrice)
        dest.writeInt(overSettleType)
        dest.writeInt(recordType)
        dest.writeInt(dateType)
        dest.writeFloat(overTimeMultiple)
        dest.writeFloat(totalDaySettlePrice)
    }

    companion object CREATOR : Parcelable.Creator<WorkRecordDtl> {
        /**
         * Arguments are positional, so the defaults for projectSettleType, overSettleType and
         * recordType never apply here. A parcel written with projectSettleType 2 comes back as 2,
         * not 1. A null in any of the three string slots makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): WorkRecordDtl {
            return WorkRecordDtl(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<WorkRecordDtl?> {
            return arrayOfNulls(size)
        }
    }


}
