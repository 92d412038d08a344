/*
 * Carries a job-seeking status, a phone-assist status, an optional mobile number and two lists of
 * JobExpectItem, and parcels them in that order. Each item is written and read by JobExpectItem's
 * own parcel code, so the item layout is shared with that class and any change there changes this
 * parcel too.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class JobExpectResp(
    val jobSeekStatus: Int,
    val telephoneAssistStatus: Int,
    val mobile: String?,
    val fullTimeVoList: List<JobExpectItem>,
    val partTimeVoList: List<JobExpectItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobSeekStatus)
        dest.writeInt(telephoneAssistStatus)
        dest.writeString(mobile)
        // The count tells the reader where the list ends. With 2 full-time items the parcel holds
        // 2, then both items, then the part-time count; an empty list writes only 0.
        dest.writeInt(fullTimeVoList.size)
        fullTimeVoList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(partTimeVoList.size)
        partTimeVoList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobExpectResp> = JobExpectRespParcelCreator()
    }

    /**
     * MutableList runs its initializer once per index in order, so items are consumed
     * sequentially. Kotlin evaluates arguments left to right, so the full-time count and items are
     * read before the part-time count.
     */
    class JobExpectRespParcelCreator : Parcelable.Creator<JobExpectResp> {
        // Each list is stored as its size followed by its items
        override fun createFromParcel(parcel: Parcel) = JobExpectResp(
            parcel.readInt(), parcel.readInt(), parcel.readString(),
            MutableList(parcel.readInt()) { JobExpectItem.CREATOR.createFromParcel(parcel) },
            MutableList(parcel.readInt()) { JobExpectItem.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<JobExpectResp>(size)
    }
}
