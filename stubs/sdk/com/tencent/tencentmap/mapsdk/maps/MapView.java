// Stand-in for the Tencent Map SDK 5.x (com.tencent.map:tencent-map-vector-sdk), not served in that version; it loads native libraries. Map rendering is a plain stand-in.
// Draws a plain grid around the camera target, the markers as pins and the my-location point.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(242, 239, 233));
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The map counts as loaded one main-loop turn after the first attach, with no tiles at
        // all, unlike the real map, which waits for its data.
        post(map::onLoaded);
    }

    void showInfoWindow(View view) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /** Screen x, y of a point; 256 px per tile at zoom 0, as web maps do. */
    private float[] project(LatLng p) {
        CameraPosition camera = map.getCameraPosition();
        // Degrees are scaled linearly here, not by the Web Mercator projection the real map uses,
        // so north–south spacing is off away from the equator.
        double scale = 256 * Math.pow(2, camera.zoom) / 360 * getResources().getDisplayMetrics().density;
        float x = (float) (getWidth() / 2.0 + (p.longitude - camera.target.longitude) * scale);
        float y = (float) (getHeight() / 2.0 - (p.latitude - camera.target.latitude) * scale);
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(220, 216, 208));
        paint.setStrokeWidth(density);
        float step = 64 * density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setColor(Color.rgb(230, 70, 60));
        for (Marker marker : map.markers()) {
            if (marker.getPosition() != null) {
                float[] p = project(marker.getPosition());
                canvas.drawCircle(p[0], p[1] - 8 * density, 6 * density, paint);
                canvas.drawLine(p[0], p[1] - 8 * density, p[0], p[1], paint);
            }
        }
        Location location = map.getMyLocation();
        if (location != null) {
            float[] p = project(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setColor(Color.rgb(40, 120, 240));
            canvas.drawCircle(p[0], p[1], 5 * density, paint);
        }
    }

    /**
     * These lifecycle calls are empty here because nothing renders in the background, unlike the
     * real view, which needs them.
     */
    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.destroy();
    }
}
