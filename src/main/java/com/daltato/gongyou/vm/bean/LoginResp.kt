/*
 * Response model with five strings, two Int flags and two Long ids, copied through a Parcel.
 * writeToParcel writes the fields in declaration order and LoginRespCreator reads them in exactly
 * that order. Every field is non-null, so this type has no presence flags.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginResp(
    val token: String,
    val userName: String,
    val mobile: String,
    val lastLoginTime: String,
    val createTime: String,
    val status: Int,
    val isNewUser: Int,
    val defaultProjectId: Long,
    val id: Long
) : Parcelable {

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(token)
            writeString(userName)
            writeString(mobile)
            writeString(lastLoginTime)
            writeString(createTime)
            // The numbers come after all five strings. Swapping any two writes without changing
            // the reader shifts every later field; for example, reordering the two Longs would
            // swap defaultProjectId and id.
            writeInt(status)
            writeInt(isNewUser)
            writeLong(defaultProjectId)
            writeLong(id)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResp> = LoginRespCreator()
    }

    class LoginRespCreator : Parcelable.Creator<LoginResp> {
        /**
         * 反序列化
         */
        override fun createFromParcel(source: Parcel): LoginResp {
            // Each readString()!! throws NullPointerException on a null entry, so an incompatible
            // parcel fails here instead of producing a partly filled object.
            return with(source) {
                LoginResp(
                    token = readString()!!,
                    userName = readString()!!,
                    mobile = readString()!!,
                    lastLoginTime = readString()!!,
                    createTime = readString()!!,
                    status = readInt(),
                    isNewUser = readInt(),
                    defaultProjectId = readLong(),
                    id = readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<LoginResp?> = arrayOfNulls(size)

    }

}
