/*
 * Exposes the title bar height dimension id under a field name of its own.
 */
package res;

import com.daltato.gongyou.R;

/** The framework's dimensions. */
public final class Dimens {
    public static final int titleBarHeight = R.dimen.title_bar_height;
}
