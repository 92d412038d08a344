/*
 * Request model with an account, an integer loginType and a recommendUserId. It is parcelled in
 * that order, and LoginReqCreator reads the fields back in the same sequence.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginReq(
    val account: String,
    val loginType: Int,
    val recommendUserId: String = ""
) : Parcelable {

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(account)
            writeInt(loginType)
            writeString(recommendUserId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginReq> = LoginReqCreator()
    }

    class LoginReqCreator : Parcelable.Creator<LoginReq> {
        /**
         * 反序列化
         */
        override fun createFromParcel(source: Parcel): LoginReq {
            return with(source) {
                LoginReq(
                    account = readString()!!,
                    loginType = readInt(),
                    recommendUserId = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<LoginReq?> = arrayOfNulls(size)

    }

}
