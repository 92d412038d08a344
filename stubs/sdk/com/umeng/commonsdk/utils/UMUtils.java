// Stand-in for the two members of Umeng common (com.umeng.umsdk:common) that UMSMS.java reads by reflection.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class UMUtils {

    /** The app key declared in the manifest as meta-data "UMENG_APPKEY", or null. */
    public static String getAppkey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object key = info.metaData == null ? null : info.metaData.get("UMENG_APPKEY");
            return key == null ? null : key.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A device id made once and kept in the app's SharedPreferences. */
    public static synchronized String getUMId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("umeng.common", Context.MODE_PRIVATE);
        String id = prefs.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", id).apply();
        }
        return id;
    }
}
