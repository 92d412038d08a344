/*
 * Gives framework code one place to read the title bar colour resource id.
 */
package res;

import com.daltato.gongyou.R;

/** The framework's colours. */
public final class Colors {
    public static final int titleBar = R.color.title_bar;
}
