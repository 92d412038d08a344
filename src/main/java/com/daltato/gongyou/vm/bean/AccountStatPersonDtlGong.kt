/*
 * Holds a project name with two lists of yearly records and flattens them into an Android Parcel
 * and back. writeToParcel writes the name, then each list as a count followed by every element's
 * own writeToParcel. The nested creator reads the same sequence back and hands each element to
 * AccountStatPersonDtlYear.CREATOR. A Parcel stores no field names, so the read order must mirror
 * the write order exactly.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonDtlGong(val projectName: String,
                                         val accountSummaryYearInfoVoList: List<AccountStatPersonDtlYear>,
                                         val accountSummaryItemYearListVos: List<AccountStatPersonDtlYear>) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flag: Int) {
    out.writeString(projectName)
    // Both lists are non-null, so a bare count is enough here; the year type adds a presence flag
    // because its lists can be null.
    out.writeInt(accountSummaryYearInfoVoList.size)
    accountSummaryYearInfoVoList.forEach { it.writeToParcel(out, flag) }
    out.writeInt(accountSummaryItemYearListVos.size)
    accountSummaryItemYearListVos.forEach { it.writeToParcel(out, flag) }
  }

  class AccountStatPersonDtlGongCreator : Parcelable.Creator<AccountStatPersonDtlGong> {
    override fun createFromParcel(parcel: Parcel): AccountStatPersonDtlGong {
      // The !! throws if the string comes back null; a matching writeToParcel never writes null
      // here because projectName is non-null.
      val projectName = parcel.readString()!!
      val yearDtlListSize = parcel.readInt()
      // The count sizes the list. For example, a count of 3 makes three calls to the year creator,
      // each consuming one record's bytes in sequence.
      val yearDtlList = ArrayList<AccountStatPersonDtlYear>(yearDtlListSize)
      (0 until yearDtlListSize).forEach {
        val item = AccountStatPersonDtlYear.CREATOR.createFromParcel(parcel)
        yearDtlList.add(item)
      }
      // This count is only correct once every record of the first list has been read, since both
      // lists share one Parcel cursor.
      val summaryListSize = parcel.readInt()
      val summaryList = ArrayList<AccountStatPersonDtlYear>(summaryListSize)
      (0 until summaryListSize).forEach {
        val item = AccountStatPersonDtlYear.CREATOR.createFromParcel(parcel)
        summaryList.add(item)
      }
      return AccountStatPersonDtlGong(projectName, yearDtlList, summaryList)
    }

    override fun newArray(size: Int): Array<AccountStatPersonDtlGong?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountStatPersonDtlGong> = AccountStatPersonDtlGongCreator()
  }
}
