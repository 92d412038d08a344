/*
 * Turns an error object into a message for the user. Known network, timeout and JSON parse
 * failures map to string resources, any other non-null value falls back to its toString(), and
 * null gives null.
 */
package app.base;

import android.content.Context;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import res.Strings;
import util.ActivityUtils;

public class ErrorMessages {
    /**
     * 获取对应的错误信息。
     */
    public static String getErrorMessage(Context context, Object e) {
        String msg = null;
        if (e instanceof ConnectException) {
            // A refused connection is reported as a network problem when the device is offline,
            // and as a connection error otherwise.
            if (!ActivityUtils.isNetworkConnected(context)) {
                msg = context.getString(Strings.networkError);
            } else {
                msg = context.getString(Strings.connectError);
            }
        } else if (e instanceof TimeoutException ||
                e instanceof SocketTimeoutException ||
                e instanceof UnknownHostException) {
            msg = context.getString(Strings.networkError);
        } else if (e instanceof JsonParseException) {
            msg = context.getString(Strings.dataError);
        } else if (e != null) {
            msg = e.toString();
        }

        return msg;
    }
}
