/*
 * Flattens one monthly record into a Parcel: three ints, then ids, project name, two doubles,
 * worker id, worker name and tag name. The nested creator reads them back positionally into the
 * constructor. AccountStatPersonDtlYear writes and reads its month lists through these two
 * methods.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonDtlMonth(val item: Int,
                                     val month: Int,
                                     val year: Int,
                                     val projectId: Long,
                                     val projectName: String,
                                     val accountRecordTypeId: Long,
                                     val totalPayPrice: Double,
                                     val totalSettlePrice: Double,
                                     val workerId: Long,
                                     val workerName: String,
                                     val tagName: String) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Write order is the wire format. Inserting or reordering a field here needs the same change
    // in createFromParcel, or every later value is read from the wrong offset.
    out.writeInt(item)
    out.writeInt(month)
    out.writeInt(year)
    out.writeLong(projectId)
    out.writeString(projectName)
    out.writeLong(accountRecordTypeId)
    out.writeDouble(totalPayPrice)
    out.writeDouble(totalSettlePrice)
    out.writeLong(workerId)
    out.writeString(workerName)
    out.writeString(tagName)
  }

  class AccountStatPersonDtlMonthCreator : Parcelable.Creator<AccountStatPersonDtlMonth> {
    /**
     * Each read matches a write by position only. The three leading readInt calls fill item, month
     * and year in that order, and a swap would pass the same types yet scramble values. Each !!
     * throws if a string is null.
     */
    override fun createFromParcel(parcel: Parcel) =
        AccountStatPersonDtlMonth(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<AccountStatPersonDtlMonth>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountStatPersonDtlMonth> = AccountStatPersonDtlMonthCreator()
  }
}
