/*
 * Exposes the description text appearance's style resource id.
 */
package res;

import com.daltato.gongyou.R;

/** The framework's text appearances. */
public final class TextStyles {
    public static final int DESCRIPTION = R.style.TextAppearance_Description;
}
