/*
 * Carries a loan request for a project so Android can pass it between components in a Parcel.
 * writeToParcel writes the fields in a fixed order, and JieReqCreator.createFromParcel reads them
 * back in exactly that order, so a change on one side must be matched on the other. The worker id
 * list is written with its own presence flag and length, while the image list uses the Parcel's
 * string list encoding.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 借帐请求体
 */
data class AccountAddJieReq(
    val projectId: Long, // 必传 项目ID
    val projectWorkerIds: MutableList<Long>?,// 非必传 项目工人id列表
    val price: Double, // 必传 借支金额
    val recordTime: String, // 必传  时间
    val remark: String, // 必传  备注
    val remarkImgs: MutableList<String>?,// 非必传 备注图片列表
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(projectId)
        // A null list is written as the flag 0 alone. A present list, even an empty one, writes 1,
        // then its size, then each id, so null and empty stay distinct after reading.
        if (projectWorkerIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(projectWorkerIds.size)
            projectWorkerIds.forEach {
                out.writeLong(it)
            }
        }
        out.writeDouble(price)
        out.writeString(recordTime)
        out.writeString(remark)
        // This is written last, so the creator must read it last with createStringArrayList, which
        // gives back null for a null list.
        out.writeStringList(remarkImgs)
    }

    class JieReqCreator : Parcelable.Creator<AccountAddJieReq> {
        override fun createFromParcel(parcel: Parcel): AccountAddJieReq {
            val projectId = parcel.readLong()
            var projectWorkerIds: MutableList<Long>? = null
            // Flag 0 means the list was null. For example, the sequence flag 1, size 2, ids 5 and
            // 7 rebuilds the list [5, 7].
            val projectWorkerIdsEmpty = parcel.readInt() == 0
            if (!projectWorkerIdsEmpty) {
                val size = parcel.readInt()
                projectWorkerIds = mutableListOf()
                for (i in 0 until size) {
                    projectWorkerIds.add(parcel.readLong())
                }
            }
            return AccountAddJieReq(
                projectId,
                projectWorkerIds,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<AccountAddJieReq?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAddJieReq> = JieReqCreator()
    }
}
