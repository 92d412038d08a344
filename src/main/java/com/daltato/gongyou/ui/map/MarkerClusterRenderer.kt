/*
 * Works with a ClusterManager of MarkerItem. Lone items get a marker icon from their drawable
 * resource, while groups are drawn by DefaultClusterRenderer unchanged.
 */
package com.daltato.gongyou.ui.map

import android.content.Context
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer

/**
 * Draws a single MarkerItem with its own icon; clusters keep the default look (their size as title).
 */
class MarkerClusterRenderer(context: Context?, map: TencentMap, clusterManager: ClusterManager<MarkerItem>) :
    DefaultClusterRenderer<MarkerItem>(context, map, clusterManager) {

    /**
     * Called before each lone item's marker is added. Only the icon is set, so the other marker
     * options keep their defaults.
     */
    override fun onBeforeClusterItemRendered(item: MarkerItem, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(item.iconRes))
    }
}
