/*
 * Holds three optional values, a Long, an Int and a String, and copies them into a Parcel and
 * back. writeToParcel and JpushExtraDataCreator.createFromParcel must keep the same field order,
 * because the reader only sees raw values in sequence.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 极光推送，的消息其他参数
 */
data class JpushExtraData(
    val keyLong: Long?,
    val keyInt: Int?,
    val keyString: String?
) : Parcelable {

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A Parcel has no null Long or Int, so each number is preceded by a flag: 0 means
            // absent, 1 means a value follows. For example, keyLong = null and keyInt = 5 write 0,
            // 1, 5; the reader then skips readLong and returns keyInt 5.
            if (keyLong == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(keyLong)
            }
            if (keyInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(keyInt)
            }
            writeString(keyString)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JpushExtraData> = JpushExtraDataCreator()
    }

    class JpushExtraDataCreator : Parcelable.Creator<JpushExtraData> {
        /**
         * 反序列化
         */
        override fun createFromParcel(source: Parcel): JpushExtraData {
            return with(source) {
                JpushExtraData(
                    keyLong = if (readInt() == 0) null else readLong(),
                    keyInt = if (readInt() == 0) null else readInt(),
                    keyString = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<JpushExtraData?> = arrayOfNulls(size)

    }
}
