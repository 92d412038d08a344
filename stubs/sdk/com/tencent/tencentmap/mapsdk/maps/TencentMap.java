// Stand-in for the Tencent Map SDK 5.x (com.tencent.map:tencent-map-vector-sdk), not served in that version; it loads native libraries. Map rendering is a plain stand-in.
// Keeps the camera, the markers and the my-location state, and tells the listeners as the real map does;
// MapView draws them plainly.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private boolean loaded;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90871, 116.397499), 10f);
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder().build();
    private LocationSource activeSource;
    private Location myLocation;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.add(callback);
        if (loaded) {
            main.post(() -> {
                if (loadedCallbacks.contains(callback)) {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void removeOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.remove(callback);
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            for (OnMapLoadedCallback callback : new ArrayList<>(loadedCallbacks)) {
                callback.onMapLoaded();
            }
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The zoom is used as given, with no clamping to the zoom range as the real map does. Both
     * camera callbacks fire together on the next main-loop turn.
     */
    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        cameraPosition = new CameraPosition(target, update.zoom);
        mapView.invalidate();
        final CameraPosition position = cameraPosition;
        main.post(() -> {
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(position);
                listener.onCameraChangeFinished(position);
            }
        });
    }

    /** Moves at once; nothing is animated here. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** No map data is loaded here, so no city name is known. */
    public String getCityName(LatLng latLng) {
        return "";
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            mapView.showInfoWindow(null);
        }
        mapView.invalidate();
    }

    /** Called by Marker.showInfoWindow: the adapter's view, or its contents view, is shown over the map. */
    public void showInfoWindow(Marker marker) {
        // The view is centred in MapView rather than anchored above the marker, and a contents
        // view gets no default bubble frame, unlike the real map.
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        infoWindowMarker = marker;
        mapView.showInfoWindow(view);
    }

    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** Activates the config's location source while my-location is enabled, and deactivates it otherwise. */
    public void setMyLocationConfig(MyLocationConfig config) {
        myLocationConfig = config;
        LocationSource source = config.isMyLocationEnabled() ? config.getLocationSource() : null;
        if (activeSource != null && activeSource != source) {
            activeSource.deactivate();
            activeSource = null;
        }
        if (source != null && activeSource == null) {
            activeSource = source;
            source.activate(location -> {
                myLocation = location;
                mapView.invalidate();
            });
        }
    }

    public MyLocationConfig getMyLocationConfig() {
        return myLocationConfig;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    List<Marker> markers() {
        return markers;
    }

    void destroy() {
        if (activeSource != null) {
            activeSource.deactivate();
            activeSource = null;
        }
    }
}
