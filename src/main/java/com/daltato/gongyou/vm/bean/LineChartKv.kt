/*
 * Mutable key/value bean holding a name, a marker text and a float value, and copied through a
 * Parcel. The two strings and then the float are written and read in the same order, so nulls in
 * either string survive the round trip.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The properties are var and VALUE defaults to 0.0f, so an instance can be created with only the
 * two strings and then changed in place.
 */
data class LineChartKv(
    var NAME: String?,
    var MarkerText: String?,
    var VALUE: Float = 0.0f
) : Parcelable {

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(NAME)
            writeString(MarkerText)
            writeFloat(VALUE)
        }
    }

    override fun describeContents() = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineChartKv> = LineChartKvCreator()
    }

    class LineChartKvCreator : Parcelable.Creator<LineChartKv> {
        /**
         * 从Parcel反序列化为bean实例
         */
        override fun createFromParcel(source: Parcel): LineChartKv {
            with(source) {
                return LineChartKv(
                    NAME = readString(),
                    MarkerText = readString(),
                    VALUE = readFloat()
                )
            }
        }

        override fun newArray(size: Int): Array<LineChartKv?> = arrayOfNulls(size)

    }

}
