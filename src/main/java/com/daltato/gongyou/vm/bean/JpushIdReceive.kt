/*
 * Response model holding a single non-null registrationId. It is parcelled as one string, and
 * JpushIdReceiveCreator rebuilds the object by reading that string back.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 获取极光registerId的接口返回model
 */
data class JpushIdReceive(
    val registrationId: String
) : Parcelable {

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(registrationId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JpushIdReceive> = JpushIdReceiveCreator()
    }

    class JpushIdReceiveCreator : Parcelable.Creator<JpushIdReceive> {
        /**
         * 反序列化
         */
        override fun createFromParcel(source: Parcel): JpushIdReceive {
            return with(source) {
                JpushIdReceive(
                    registrationId = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<JpushIdReceive?> = arrayOfNulls(size)

    }

}
