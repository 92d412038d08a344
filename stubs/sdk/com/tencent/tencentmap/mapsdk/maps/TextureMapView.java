// Stand-in for the Tencent Map SDK 5.x (com.tencent.map:tencent-map-vector-sdk), not served in that version; it loads native libraries. Map rendering is a plain stand-in.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
