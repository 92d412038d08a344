// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
package com.tencent.lbssearch.object.result;

public class AdInfo {
    public String adcode;
    public String province;
    public String city;
    public String district;
}
