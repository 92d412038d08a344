/*
 * Holds a chosen place, given as province, city, area code, area name and map coordinates, and
 * carries it through a Parcel. The four strings travel as plain strings. The LatLng travels
 * through the Parcel's parcelable mechanism, so writeToParcel and ChooseCityBeanCreator must keep
 * the same order.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

data class ChooseCityBean(
    val province: String,//省
    val city: String,
    val areaCode: String,//地区码
    val areaName: String,//地区名称
    val latLng: LatLng
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseCityBean> = ChooseCityBeanCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(areaCode)
        dest.writeString(areaName)
        dest.writeParcelable(latLng, flags)
    }

    class ChooseCityBeanCreator : Parcelable.Creator<ChooseCityBean> {
        override fun createFromParcel(source: Parcel): ChooseCityBean {
            return ChooseCityBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable<LatLng>(ChooseCityBean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ChooseCityBean?> {
            return arrayOfNulls(size)
        }
    }

}
