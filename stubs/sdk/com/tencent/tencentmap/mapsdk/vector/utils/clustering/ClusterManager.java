// Stand-in for the Tencent Map SDK utilities (com.tencent.map:sdk-utilities) clustering, which needs the 5.x map stand-in.
// Groups the items that fall within 100 dp of each other at the current zoom; the renderer draws each group
// as one cluster marker or as single markers. Listens to the camera to re-cluster when the zoom changes.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements TencentMap.OnCameraChangeListener {
    private static final double DISTANCE_DP = 100;

    private final TencentMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private float lastZoom = -1;

    public ClusterManager(Context context, TencentMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.onClustersChanged(new ArrayList<>());
        this.renderer = renderer;
        cluster();
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * This stub clusters synchronously on the calling thread and hands the result to the renderer
     * before returning, whereas the library runs clustering as a background task and renders
     * afterwards.
     */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        double degrees = DISTANCE_DP / (256 * Math.pow(2, zoom) / 360);
        List<StaticCluster<T>> clusters = new ArrayList<>();
        for (T item : items) {
            StaticCluster<T> home = null;
            for (StaticCluster<T> c : clusters) {
                LatLng p = c.first;
                if (Math.abs(p.latitude - item.getPosition().latitude) <= degrees
                        && Math.abs(p.longitude - item.getPosition().longitude) <= degrees) {
                    home = c;
                    break;
                }
            }
            if (home == null) {
                home = new StaticCluster<>(item.getPosition());
                clusters.add(home);
            }
            home.items.add(item);
        }
        renderer.onClustersChanged(new ArrayList<Cluster<T>>(clusters));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        if (cameraPosition.zoom != lastZoom) {
            cluster();
        }
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        final LatLng first;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng first) {
            this.first = first;
        }

        @Override
        public LatLng getPosition() {
            double lat = 0, lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            return new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
