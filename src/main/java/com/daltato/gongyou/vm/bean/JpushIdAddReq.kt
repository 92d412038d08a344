/*
 * Request model carrying two non-null strings. It is parcelled as registrationId followed by oaid,
 * and JpushIdAddReqCreator reads them back in that same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传极光registerId的请求model
 */
data class JpushIdAddReq(
    val registrationId: String,
    val oaid: String
) : Parcelable {

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(registrationId)
            writeString(oaid)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JpushIdAddReq> = JpushIdAddReqCreator()
    }

    class JpushIdAddReqCreator : Parcelable.Creator<JpushIdAddReq> {
        /**
         * 反序列化
         */
        override fun createFromParcel(source: Parcel): JpushIdAddReq {
            return with(source) {
                JpushIdAddReq(
                    registrationId = readString()!!,
                    oaid = readString()!!

                )
            }
        }

        override fun newArray(size: Int): Array<JpushIdAddReq?> = arrayOfNulls(size)

    }

}
