/*
 * Rounds dp times the system display density to whole pixels; 10 dp at density 2.75 gives 27.5,
 * rounded to 28 px.
 */
package util;

import android.content.res.Resources;

/** Converts dp to pixels with the screen's density. */
public class DensityUtil {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
