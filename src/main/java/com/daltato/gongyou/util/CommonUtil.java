/*
 * Holds stateless display helpers: converting dp to pixels with the context's display metrics, and
 * formatting a Date into one of several patterns chosen by a type code and a mode code.
 */
package com.daltato.gongyou.util;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {

    /**
     * applyDimension multiplies dp by the display density, and the cast truncates. For example,
     * 10.5dp at density 1.5 gives 15.75, which becomes 15 px.
     */
    public static int dpToPx(Context ctx, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    /**
     * formatType picks the fields: 0 date, 1 time, 2 date and time, 3 month and day, 4 year and
     * month. Any other type gives "yyyy-MM-dd HH:mm". formatMode picks the separators, and each
     * call builds a new formatter with the default locale and time zone.
     */
    public static String formatDate(Date date, int formatType, int formatMode) {
        switch (formatType) {
            case 0:
                if (formatMode == 1) {
                    return new SimpleDateFormat("yyyy-MM-dd").format(date);
                } else if (formatMode == 2) {
                    return new SimpleDateFormat("yyyy/MM/dd").format(date);
                }
                // For type 0, any mode other than 1 or 2, including 0, falls through to the
                // Chinese-character form, whereas types 2 to 4 use mode 0 for that form.
                return new SimpleDateFormat("yyyy年MM月dd日").format(date);

            case 1:
                return new SimpleDateFormat("HH:mm").format(date);

            case 2:
                if (formatMode == 0) {
                    return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                }
            // Here mode 0 gives Chinese characters, mode 1 gives dashes, and any other mode gives
            // slashes. Type 4 follows the same pattern.
            case 3:
                if (formatMode == 0) {
                    return new SimpleDateFormat("MM月dd日").format(date);
                } else if (formatMode == 1) {
                    return new SimpleDateFormat("MM-dd").format(date);
                } else {
                    return new SimpleDateFormat("MM/dd").format(date);
                }
            case 4:
                if (formatMode == 0) {
                    return new SimpleDateFormat("yyyy年MM月").format(date);
                } else if (formatMode == 1) {
                    return new SimpleDateFormat("yyyy-MM").format(date);
                } else {
                    return new SimpleDateFormat("yyyy/MM").format(date);
                }
            default:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        }
    }
}
