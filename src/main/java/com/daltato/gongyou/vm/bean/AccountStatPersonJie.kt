/*
 * Carries two lists of detail records through an Android Parcel, writing each one as a count
 * followed by the items' own parcel output, then reading them back in the same order.
 * createFromParcel must consume fields exactly as writeToParcel emits them: the
 * AccountStatPersonDtlHead count and items come first, then the AccountStatPersonDtlGong count and
 * items.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountStatPersonJie(
    var accountRecordStatisticsDetailInfoVoList: List<AccountStatPersonDtlHead>,
    var accountSummaryListInfoVoList: List<AccountStatPersonDtlGong>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountStatPersonJie> {
        override fun createFromParcel(parcel: Parcel): AccountStatPersonJie {
            val head = arrayListOf<AccountStatPersonDtlHead>()
            // The count is read once, when the range is built, so the loop runs that many times. A
            // count of 0 yields an empty list and reads no items.
            for (i in 0 until parcel.readInt()) {
                head.add(AccountStatPersonDtlHead.CREATOR.createFromParcel(parcel))
            }
            val gong = mutableListOf<AccountStatPersonDtlGong>()
            for (j in 0 until parcel.readInt()) {
                gong.add(AccountStatPersonDtlGong.CREATOR.createFromParcel(parcel))
            }
            return AccountStatPersonJie(
                head,
                gong
            )
        }

        override fun newArray(size: Int): Array<AccountStatPersonJie?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(accountRecordStatisticsDetailInfoVoList.size)
            accountRecordStatisticsDetailInfoVoList.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(accountSummaryListInfoVoList.size)
            accountSummaryListInfoVoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
