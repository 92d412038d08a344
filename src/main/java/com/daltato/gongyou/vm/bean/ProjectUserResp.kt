/*
 * Bundles a ProjectUserWorker and a UserWorker into one Parcelable by writing each nested object's
 * own fields back to back, with no marker between them.
 */
package com.daltato.gongyou.vm.bean

import android.os.Parcel
import android.os.Parcelable

data class ProjectUserResp(
    val projectUserWorker: ProjectUserWorker,
    val worker: UserWorker
) : Parcelable {
    private constructor(source: Parcel) : this(
        ProjectUserWorker.CREATOR.createFromParcel(source),
        UserWorker.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            projectUserWorker.writeToParcel(dest,flags)
        worker.writeToParcel(dest,flags)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectUserResp> = object : Parcelable.Creator<ProjectUserResp> {
            override fun createFromParcel(source: Parcel): ProjectUserResp = ProjectUserResp(source)
            override fun newArray(size: Int): Array<ProjectUserResp?> = arrayOfNulls(size)
        }
    }
}
