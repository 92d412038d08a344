// Stand-in for the Tencent location SDK (TencentLocationSdk-openplatform), which loads libtencentloc.so. Location is a plain stand-in.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
