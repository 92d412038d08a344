/*
 * A ClusterItem at fixed coordinates, drawn with its own drawable when it stands alone.
 */
package com.daltato.gongyou.ui.map

import androidx.annotation.DrawableRes
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem

/**
 * One point of the 工友圈 map, drawn with [iconRes] when it is not part of a cluster.
 */
class MarkerItem(val lat: Double, val lon: Double, @DrawableRes val iconRes: Int) : ClusterItem {
    /**
     * Built once from the constructor values, so getPosition returns the same LatLng on every
     * call.
     */
    private val position = LatLng(lat, lon)

    override fun getPosition(): LatLng = position
}
