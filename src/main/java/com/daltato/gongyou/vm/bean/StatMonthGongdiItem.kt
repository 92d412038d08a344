/*
 * Summarizes a worker's totals on one project for a given year and month, plus an optional list of
 * LineChartKv entries, and parcels them. writeToParcel writes two longs, the project name, the
 * settle type, ten floats, the worker name, year and month. It then writes the list in the same
 * flag, count and elements form that StatMonthDetailItem uses. The creator reads into locals in
 * exactly that order before calling the constructor. Adding a field means inserting a matching
 * write and read at the same position.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 工地列表item
 */
data class StatMonthGongdiItem(
    val projectId: Long,                        //项目id
    val projectWorkerId: Long,
    val projectName: String,                    //项目名称
    val settleType: Int,                        //结算方式
    val totalOverTime: Float,                   //总加班时间
    val totalTime: Float,                       //总时间
    val totalWork: Float,                       //总工天
    val totalOverWork: Float,                   //总加班工天
    val totalPrice: Float,
    val totalSalary: Float,                     //总正式工资
    val totalSettlePrice: Float,                //小计
    val workPrice: Float,                       //默认单价
    val overTimePrice: Float,                   //加班默认单价
    val totalOverTimeSalary: Float,             //总加班工资
    val workerName: String,
    val year: Int,                              //年
    val month: Int,                             //月
    var kvList: MutableList<LineChartKv>?       //月数据
) : Parcelable {
    companion object {
        /**
         * Static field the framework finds by name when unparceling this type.
         */
        @JvmField
        val CREATOR = StatMonthGongdiItemCreator()
    }

    /**
     * No field is a file descriptor, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format, and createFromParcel below must consume them
     * in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(projectId)
            writeLong(projectWorkerId)
            writeString(projectName)
            writeInt(settleType)
            writeFloat(totalOverTime)
            writeFloat(totalTime)
            writeFloat(totalWork)
            writeFloat(totalOverWork)
            writeFloat(totalPrice)
            writeFloat(totalSalary)
            writeFloat(totalSettlePrice)
            writeFloat(workPrice)
            writeFloat(overTimePrice)
            writeFloat(totalOverTimeSalary)
            writeString(workerName)
            writeInt(year)
            writeInt(month)
            // A null list writes only 0. A non-null list writes 1, its size and then each entry,
            // so three entries give 1, 3 followed by three entry blocks.
            if (kvList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(kvList!!.size)
                kvList!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    class StatMonthGongdiItemCreator : Parcelable.Creator<StatMonthGongdiItem> {

        /**
         * Each local is read in write order. Reading out of order would shift every later value
         * into the wrong field rather than fail.
         */
        override fun createFromParcel(parcel: Parcel): StatMonthGongdiItem {
            val projectId = parcel.readLong()
            val projectWorkerId = parcel.readLong()
            // The !! turns a null string in the parcel into NullPointerException; writeToParcel
            // only writes non-null names here.
            val projectName = parcel.readString()!!
            val settleType = parcel.readInt()
            val totalOverTime = parcel.readFloat()
            val totalTime = parcel.readFloat()
            val totalWork = parcel.readFloat()
            val totalOverWork = parcel.readFloat()
            val totalPrice = parcel.readFloat()
            val totalSalary = parcel.readFloat()
            val totalSettlePrice = parcel.readFloat()
            val workPrice = parcel.readFloat()
            val overTimePrice = parcel.readFloat()
            val totalOverTimeSalary = parcel.readFloat()
            val workerName = parcel.readString()!!
            val year = parcel.readInt()
            val month = parcel.readInt()
            // Any flag other than 0 means a list follows. Here statInnerCount counts LineChartKv
            // entries.
            val kvList = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<LineChartKv>()
                val statInnerCount = parcel.readInt()
                // The loop depends on each LineChartKv.CREATOR call consuming exactly what that
                // entry's writeToParcel produced, so the next entry starts at the right position.
                repeat(statInnerCount) {
                    list.add(LineChartKv.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Constructor arguments are positional and follow the declaration order, which matches
            // the read order above.
            return StatMonthGongdiItem(
                projectId,
                projectWorkerId,
                projectName,
                settleType,
                totalOverTime,
                totalTime,
                totalWork,
                totalOverWork,
                totalPrice,
                totalSalary,
                totalSettlePrice,
                workPrice,
                overTimePrice,
                totalOverTimeSalary,
                workerName,
                year,
                month,
                kvList
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size for unparceling arrays.
         */
        override fun newArray(size: Int): Array<StatMonthGongdiItem?> {
            return arrayOfNulls(size)
        }
    }

}
