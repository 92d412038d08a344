/*
 * Carries a user profile with numeric status fields, contact and location strings, and an optional
 * list of JobExpectItem entries, and makes it Parcelable by hand. writeToParcel writes the fields
 * in a fixed order, and ZhaopinDetailCreator reads them back in exactly that order. Any field
 * added, removed or reordered must change in both places, or every later read shifts.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ZhaopinDetail(
    val age: Int,
    val isRealAuth: Int,
    val jobSeekStatus: Int,
    val sex: Int,
    val mobile: String,
    val avatar: String?,
    val jobExpectations: MutableList<JobExpectItem>?,
    val personalAdvantages: String,
    val userId: Long,
    val userName: String,
    val city: String?,
    val cityCode: String?,
    val area: String?,
    val areaCode: String?,
    val province: String?,
    val provinceCode: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(age)
    out.writeInt(isRealAuth)
    out.writeInt(jobSeekStatus)
    out.writeInt(sex)
    out.writeString(mobile)
    out.writeString(avatar)
    // Copying the property to a local lets the null check smart-cast it to a non-null list.
    val jobExpectations = this.jobExpectations
    // A flag of 0 means null; 1 is followed by the count and the items, so a null list and an
    // empty list stay distinct after the round trip.
    if (jobExpectations == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(jobExpectations.size)
      for (item in jobExpectations) {
        // Each item writes its own fields inline. They must match what JobExpectItem.CREATOR
        // reads, because personalAdvantages and the rest are read straight after the items.
        item.writeToParcel(out, flags)
      }
    }
    out.writeString(personalAdvantages)
    out.writeLong(userId)
    out.writeString(userName)
    out.writeString(city)
    out.writeString(cityCode)
    out.writeString(area)
    out.writeString(areaCode)
    out.writeString(province)
    out.writeString(provinceCode)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ZhaopinDetail> = ZhaopinDetailCreator
  }

  object ZhaopinDetailCreator : Parcelable.Creator<ZhaopinDetail> {
    override fun createFromParcel(parcel: Parcel): ZhaopinDetail {
      val age = parcel.readInt()
      val isRealAuth = parcel.readInt()
      val jobSeekStatus = parcel.readInt()
      val sex = parcel.readInt()
      // mobile, personalAdvantages and userName are non-null properties, so a null read here
      // throws NullPointerException instead of building the object.
      val mobile = parcel.readString()!!
      val avatar = parcel.readString()
      val jobExpectations = if (parcel.readInt() == 0)
        null
      else {
        val n = parcel.readInt()
        ArrayList<JobExpectItem>(n).apply {
          // When n is 0, the range 0..-1 is empty and the result is an empty list. When n is 2,
          // two JobExpectItem entries are read.
          for (i in 0..n - 1) {
            add(JobExpectItem.CREATOR.createFromParcel(parcel))
          }
        }
      }
      val personalAdvantages = parcel.readString()!!
      val userId = parcel.readLong()
      val userName = parcel.readString()!!
      val city = parcel.readString()
      val cityCode = parcel.readString()
      val area = parcel.readString()
      val areaCode = parcel.readString()
      val province = parcel.readString()
      val provinceCode = parcel.readString()
      return ZhaopinDetail(
        age,
        isRealAuth,
        jobSeekStatus,
        sex,
        mobile,
        avatar,
        jobExpectations,
        personalAdvantages,
        userId,
        userName,
        city,
        cityCode,
        area,
        areaCode,
        province,
        provinceCode
      )
    }

    override fun newArray(size: Int): Array<ZhaopinDetail?> {
      return arrayOfNulls(size)
    }
  }
}
