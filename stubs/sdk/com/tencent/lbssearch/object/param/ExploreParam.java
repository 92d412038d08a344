// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ExploreParam {
    public enum Policy {
        DEFAULT
    }

    public static class Nearby {
        public final LatLng point;
        public final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }
    }

    public final Nearby boundary;
    public int pageSize = 10;
    public Policy policy = Policy.DEFAULT;

    public ExploreParam(Nearby boundary) {
        this.boundary = boundary;
    }

    public ExploreParam pageSize(int size) {
        pageSize = size;
        return this;
    }

    public ExploreParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }
}
