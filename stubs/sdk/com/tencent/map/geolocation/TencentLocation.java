// Stand-in for the Tencent location SDK (TencentLocationSdk-openplatform), which loads libtencentloc.so. Location is a plain stand-in.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getProvince();

    String getCity();

    String getDistrict();

    String getadCode();

    long getTime();
}
