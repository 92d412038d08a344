/*
 * Static helpers that need only a context or activity: a connectivity check, the system status bar
 * height, hiding the soft keyboard and an app-private folder.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/** Small helpers around an activity and its device. */
public final class ActivityUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looked up by name in the android package; when the resource is absent the id is 0 and
        // the height returned is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide against, so nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A folder of the app's own files, made when missing. */
    public static File getDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        // mkdirs also creates missing parents and returns false when the folder already exists;
        // the File is returned either way.
        dir.mkdirs();
        return dir;
    }
}
