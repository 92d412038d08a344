/*
 * Reports what kind of connection is active, either as a text label or as a NetworkType. Both
 * methods get ConnectivityManager from SystemServiceLocator rather than from the Context they are
 * given, and the no-argument overloads pass the context held by AppContextHolder. A missing
 * manager, no active network or any thrown exception gives the fallback value, "UNKNOWN" or
 * NETWORK_NONE.
 */
package app.signal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.AppContextHolder;
import app.util.SystemServiceLocator;

public class NetworkUtils {

    public enum NetworkType{
        // 无连接网络
        NETWORK_NONE,
        // 移动网络
        NETWORK_MOBILE,
        // 无线网络
        NETWORK_WIFI,
    }

    public static String getNetworkTypeName() {
        return getNetworkTypeName(AppContextHolder.getContext());
    }

    @Deprecated
    @SuppressLint("MissingPermission")
    public static String getNetworkTypeName(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) SystemServiceLocator.getService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm == null?null:cm.getActiveNetworkInfo();
            if (networkInfo != null) { // 网络可用
                String type = networkInfo.getTypeName().toUpperCase();
                String subType = networkInfo.getSubtypeName();
                // Upper-cased type name followed by the subtype in brackets, so a mobile network
                // on LTE gives MOBILE[LTE].
                return type+"["+subType+"]";
            } else { // 网络不可用
                return "UNKNOWN";
            }
        }catch (Throwable ignored){

        }
        return "UNKNOWN";
    }


    public static NetworkType getNetworkType() {
        return getNetworkType(AppContextHolder.getContext());
    }

    @Deprecated
    @SuppressLint("MissingPermission")
    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) SystemServiceLocator.getService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm == null?null:cm.getActiveNetworkInfo();
            // A network that exists but is not yet connected counts as NETWORK_NONE.
            if (networkInfo != null && networkInfo.isConnected()) { // 网络可用
                // The choice rests on metering, not on the transport: a metered Wi-Fi hotspot
                // yields NETWORK_MOBILE, and an unmetered mobile link yields NETWORK_WIFI.
                return cm.isActiveNetworkMetered()? NetworkType.NETWORK_MOBILE: NetworkType.NETWORK_WIFI;
            } else { // 网络不可用
                return NetworkType.NETWORK_NONE;
            }
        }catch (Throwable e){

        }
        return NetworkType.NETWORK_NONE;
    }

}
