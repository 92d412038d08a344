/*
 * Describes a request made of a package name, a source id and an optional list of VivoInfoChild
 * entries, parceled for transfer between Android components. The list is encoded by hand as a
 * presence flag, then a count, then each child written inline, and createFromParcel walks the same
 * layout to rebuild it.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class VivoInfoReq(
    val pkgName: String,
    val srcId: String,
    val dataList: MutableList<VivoInfoChild>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pkgName)
        dest.writeString(srcId)
        // Flag 0 stands for a null list, while an empty list is written as flag 1 with count 0, so
        // null and empty stay distinct after a round trip.
        if (dataList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dataList.size)
            // Children carry no length marker of their own, so each child must consume exactly its
            // two strings for later reads to line up.
            dataList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VivoInfoReq> {
        override fun createFromParcel(parcel: Parcel): VivoInfoReq {
            val pkgName = parcel.readString()!!
            val srcId = parcel.readString()!!
            val model = parcel.readInt()
            val dataList = if (model == 0) {
                null
            } else {
                // For example, with flag 1 and count 2, repeat calls the child CREATOR twice, and
                // each call reads cvType then userId from the current parcel position.
                val len = parcel.readInt()
                mutableListOf<VivoInfoChild>().apply {
                    repeat(len) {
                        this.add(VivoInfoChild.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return VivoInfoReq(
                pkgName,
                srcId,
                dataList
            )
        }

        override fun newArray(size: Int): Array<VivoInfoReq?> {
            return arrayOfNulls(size)
        }
    }


}
