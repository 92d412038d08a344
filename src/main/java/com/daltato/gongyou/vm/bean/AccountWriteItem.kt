/*
 * Parcelable button entry for the accounting page: a type, a choose flag (1 selected, 0 not) and a
 * label. The type and flag are var so the selection can change in place.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 记账页面按钮集合为类型数据
 */
data class AccountWriteItem(
    var type: Int = 0,
    var choose: Int,//1选中0非选中
    val name: String//文案
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(choose)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountWriteItem> {
        override fun createFromParcel(parcel: Parcel): AccountWriteItem {
            // All three values are passed by position here, so the default type of 0 only applies
            // when code builds the item directly.
            return AccountWriteItem(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountWriteItem?> {
            return arrayOfNulls(size)
        }
    }
}
