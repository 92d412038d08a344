// Stand-in for the Tencent Map SDK utilities (com.tencent.map:sdk-utilities) clustering, which needs the 5.x map stand-in.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
