// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SuggestionParam {
    public enum Policy {
        DEFAULT, O2O
    }

    public final String keyword;
    public final String region;
    public LatLng location;
    public Policy policy = Policy.DEFAULT;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public SuggestionParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }
}
