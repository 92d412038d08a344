/*
 * Holds an edited work record (record time, image list, remark, type codes and numeric pay and
 * hour values) and parcels it field by field in declaration order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The numeric fields from price to overTimeMultiple are var. The data-class equals and hashCode
 * therefore use whatever values they hold at call time.
 */
data class EditRecordReq(
    val workerRecordId: Long,
    val recordTime: String,
    val imgs: MutableList<String>?,
    val remark: String,
    val recordType: Int,
    val overSettleType: Int,
    var price: Float,
    var time: Float,
    var work: Float,
    var overWork: Float,
    var overTime: Float,
    var dateType: Int,
    var overTimeMultiple: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(workerRecordId)
        out.writeString(recordTime)
        // writeStringList accepts a null imgs. On the read side createStringArrayList returns null
        // for it, so the nullable list survives the round trip.
        out.writeStringList(imgs)
        out.writeString(remark)
        out.writeInt(recordType)
        out.writeInt(overSettleType)
        out.writeFloat(price)
        out.writeFloat(time)
        out.writeFloat(work)
        out.writeFloat(overWork)
        out.writeFloat(overTime)
        out.writeInt(dateType)
        out.writeFloat(overTimeMultiple)
    }

    companion object CREATOR : Parcelable.Creator<EditRecordReq> {
        /**
         * The read order mirrors writeToParcel exactly. recordTime and remark are forced non-null
         * with !!, while imgs may stay null.
         */
        override fun createFromParcel(parcel: Parcel): EditRecordReq {
            return EditRecordReq(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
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

        override fun newArray(size: Int): Array<EditRecordReq?> {
            return arrayOfNulls(size)
        }
    }
}
