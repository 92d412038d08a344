/*
 * Holds one activity's configuration and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the eleven fields, and the nested creator, published through CREATOR,
 * rebuilds an instance by reading them back in exactly the same order and types.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 活动配置信息
 */
data class MoneyActInfo(val activeId: Long, val activeName: String, val amount: Float,
                        val maxBonus: Float, val inviteUserId: Long,
                        val inviteUserName: String, val isStartEnd: Int,
                        val num: Int, val rank: Int,
                        val isPop: Int, val seconds: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format. Any field added, removed or reordered here needs the same
     * change in createFromParcel, or later values are read into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(activeId)
        out.writeString(activeName)
        out.writeFloat(amount)
        out.writeFloat(maxBonus)
        out.writeLong(inviteUserId)
        out.writeString(inviteUserName)
        out.writeInt(isStartEnd)
        out.writeInt(num)
        out.writeInt(rank)
        out.writeInt(isPop)
        out.writeLong(seconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyActInfo> = MoneyActInfoParcelCreator()
    }

    class MoneyActInfoParcelCreator : Parcelable.Creator<MoneyActInfo> {
        override fun createFromParcel(parcel: Parcel): MoneyActInfo {
            // Both String casts hold because the two string properties are non-null and are
            // written that way.
            return MoneyActInfo(parcel.readLong(), parcel.readString() as String, parcel.readFloat(),
                    parcel.readFloat(), parcel.readLong(), parcel.readString() as String,
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<MoneyActInfo?> {
            return arrayOfNulls(size)
        }

    }
}
