// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class DistrictResultObject extends BaseObject {
    public List<List<DistrictResult>> result;

    public static class DistrictResult {
        public String id;
        public String name;
        public String fullname;
        public LatLng latLng;
    }
}
