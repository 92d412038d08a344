/*
 * Static helpers that colour an activity's status bar, push a toolbar down by the status bar
 * height, and switch the bar to dark icons.
 */
package util;

import android.app.Activity;
import android.view.View;

/** Colours an activity's status bar. */
public final class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Moves a toolbar below the status bar. */
    public static void applyToolbarOffset(Activity activity, View toolbar) {
        if (toolbar != null) {
            // Adds to the existing top padding, so calling it twice moves the toolbar down twice.
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + ActivityUtils.getStatusBarHeight(activity),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    public static void setDarkIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs the flag into the current ones, so the other flags on the decor view are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
