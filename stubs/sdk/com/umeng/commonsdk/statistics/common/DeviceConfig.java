// Stand-in for the member of Umeng common (com.umeng.umsdk:common) that UMSMS.java reads by reflection.
package com.umeng.commonsdk.statistics.common;

public class DeviceConfig {

    /** The kind of id http.SmsHttpUtils.getDeviceId reports. */
    public static String getDeviceIdType() {
        return "android_id";
    }
}
