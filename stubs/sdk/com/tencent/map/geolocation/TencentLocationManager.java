// Stand-in for the Tencent location SDK (TencentLocationSdk-openplatform), which loads libtencentloc.so. Location is a plain stand-in.
// The position is a setting: system properties tencent.location.lat / .lng / .province / .city / .district / .adcode,
// by default Tiananmen, Beijing (39.90871, 116.397499; 北京市 北京市 东城区, 110101), taken as given in either
// coordinate type. Each request is answered once, on the looper it names.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();
    private final Map<TencentLocationListener, Handler> handlers = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int type) {
        coordinateType = type;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return deliver(listener, looper);
    }

    /**
     * The request's interval is ignored: one fix comes and no more follow, unlike the real
     * manager, which keeps calling back at that interval until removeUpdates.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return deliver(listener, looper);
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Runnable task = pending.remove(listener);
        Handler handler = handlers.remove(listener);
        if (task != null && handler != null) {
            handler.removeCallbacks(task);
        }
    }

    private synchronized int deliver(TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        final Fix fix = new Fix();
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (TencentLocationManager.this) {
                    if (pending.get(listener) != this) {
                        return;
                    }
                    pending.remove(listener);
                    handlers.remove(listener);
                }
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            }
        };
        pending.put(listener, task);
        handlers.put(listener, handler);
        handler.post(task);
        // This is always 0 (success) here; the real call returns non-zero codes when it cannot
        // start.
        return 0;
    }

    private static final class Fix implements TencentLocation {
        private final double latitude = Double.parseDouble(System.getProperty("tencent.location.lat", "39.90871"));
        private final double longitude = Double.parseDouble(System.getProperty("tencent.location.lng", "116.397499"));
        private final String province = System.getProperty("tencent.location.province", "北京市");
        private final String city = System.getProperty("tencent.location.city", "北京市");
        private final String district = System.getProperty("tencent.location.district", "东城区");
        private final String adCode = System.getProperty("tencent.location.adcode", "110101");
        private final long time = System.currentTimeMillis();

        @Override
        public String getProvider() {
            // This is always "network" here, even when the request prefers GPS; a real fix reports
            // "gps" when GPS gave it.
            return "network";
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return Float.parseFloat(System.getProperty("tencent.location.accuracy", "30"));
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getadCode() {
            return adCode;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
