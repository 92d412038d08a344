/*
 * Holds a phone number, a type code and a systemId that defaults to 10. They are parcelled as int,
 * int, string, and createFromParcel reads them back in that order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class SendSmsReq(
        val systemId: Int = 10,
        val type: Int,
        val phone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(systemId)
        parcel.writeInt(type)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendSmsReq> {
            // The default of 10 does not apply here, because systemId is read from the parcel and
            // restored as the sender had it.
            override fun createFromParcel(parcel: Parcel): SendSmsReq {
                return SendSmsReq(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SendSmsReq?> {
                return arrayOfNulls(size)
            }
        }
    }

}
