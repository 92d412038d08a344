/*
 * Describes an accounting tag that can be passed through a Parcel. writeToParcel writes all eight
 * properties in declaration order, and AccountAddTagCreator reads them back in the same order.
 * type and choose are mutable, so the values they hold at the moment of writing are the ones that
 * travel.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountAddTag(
    val accountRecordTypeId: Long,
    val createTime: String,
    val item: Int,
    val projectId: Long,
    val userId: Long,
    val tagName: String,
    var type: Int = 0,
    var choose: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(accountRecordTypeId)
        out.writeString(createTime)
        out.writeInt(item)
        out.writeLong(projectId)
        out.writeLong(userId)
        out.writeString(tagName)
        // type is always written, even when it still holds its default of 0, so the creator reads
        // it explicitly rather than relying on the default.
        out.writeInt(type)
        out.writeInt(choose)
    }


    class AccountAddTagCreator : Parcelable.Creator<AccountAddTag> {
        /**
         * Both strings are non-null properties, so the !! reads match what writeToParcel can
         * produce.
         */
        override fun createFromParcel(parcel: Parcel): AccountAddTag {
            return AccountAddTag(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountAddTag?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAddTag> = AccountAddTagCreator()
    }
}
