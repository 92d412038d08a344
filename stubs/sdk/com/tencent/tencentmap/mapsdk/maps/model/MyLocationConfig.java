// Stand-in for the Tencent Map SDK 5.x (com.tencent.map:tencent-map-vector-sdk), not served in that version; it loads native libraries. Map rendering is a plain stand-in.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public class MyLocationConfig {
    private final LocationSource locationSource;
    private final boolean myLocationEnabled;
    private final MyLocationStyle myLocationStyle;

    private MyLocationConfig(Builder b) {
        locationSource = b.locationSource;
        myLocationEnabled = b.myLocationEnabled;
        myLocationStyle = b.myLocationStyle;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(MyLocationConfig config) {
        Builder b = new Builder();
        if (config != null) {
            b.locationSource = config.locationSource;
            b.myLocationEnabled = config.myLocationEnabled;
            b.myLocationStyle = config.myLocationStyle;
        }
        return b;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public static class Builder {
        private LocationSource locationSource;
        private boolean myLocationEnabled;
        private MyLocationStyle myLocationStyle;

        public Builder setLocationSource(LocationSource source) {
            locationSource = source;
            return this;
        }

        public Builder setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
            return this;
        }

        public Builder setMyLocationStyle(MyLocationStyle style) {
            myLocationStyle = style;
            return this;
        }

        public MyLocationConfig build() {
            return new MyLocationConfig(this);
        }
    }
}
