// Stand-in for the Tencent Map SDK 5.x (com.tencent.map:tencent-map-vector-sdk), not served in that version; it loads native libraries. Map rendering is a plain stand-in.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
