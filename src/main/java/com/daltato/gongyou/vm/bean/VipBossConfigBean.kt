/*
 * Holds a rights configuration (id, card type, rights type and an optional list of VipBossItem
 * details) and flattens it into a Parcel. The list is written inline: writeToParcel calls each
 * item's own writeToParcel rather than writing the item with type information.
 * VipBossConfigBeanCreator must therefore rebuild the items through VipBossItem.CREATOR, in the
 * same sequence.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class VipBossConfigBean(
    val rightsInterestsConfigId: Long,
    val rightsInterestsCardType: Int,
    val rightsInterestsType: Int,
    val rightsInterestsConfigDetailList: List<VipBossItem>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipBossConfigBean> = VipBossConfigBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(rightsInterestsConfigId)
        out.writeInt(rightsInterestsCardType)
        out.writeInt(rightsInterestsType)
        // A leading int marks whether the list exists. A null list writes only 0, while an empty
        // list writes 1 and then size 0, so null and empty stay distinct after a round trip.
        if (rightsInterestsConfigDetailList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rightsInterestsConfigDetailList.size)
            for (vipBossItem in rightsInterestsConfigDetailList) {
                vipBossItem.writeToParcel(out, flags)
            }
        }
    }

    class VipBossConfigBeanCreator : Parcelable.Creator<VipBossConfigBean> {
        override fun createFromParcel(parcel: Parcel): VipBossConfigBean {
            val rightsInterestsConfigId = parcel.readLong()
            val rightsInterestsCardType = parcel.readInt()
            val rightsInterestsType = parcel.readInt()

            val rightsInterestsConfigDetailList: List<VipBossItem>?
            val flag1 = parcel.readInt()
            // Any nonzero flag counts as present. For example, flag 1 followed by size 2 leads to
            // two VipBossItem reads of six values each.
            if (flag1 == 0) {
                rightsInterestsConfigDetailList = null
            } else {
                val size = parcel.readInt()
                rightsInterestsConfigDetailList = ArrayList(size)
                for (i in 0 until size) {
                    val vipBossItem = VipBossItem.CREATOR.createFromParcel(parcel)
                    rightsInterestsConfigDetailList.add(vipBossItem)
                }
            }
            return VipBossConfigBean(
                rightsInterestsConfigId,
                rightsInterestsCardType, rightsInterestsType, rightsInterestsConfigDetailList
            )
        }

        override fun newArray(size: Int): Array<VipBossConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
