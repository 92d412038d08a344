/*
 * Holds the attribute array the app's custom-font text view reads; the private constructor
 * prevents instances.
 */
package app.attrs;

import com.daltato.gongyou.R;

/** Attribute sets read by the app's own views. */
public final class StyleAttrs {

    /** CustomFontTextView: index 0 is customFontName, an asset font without ".ttf". */
    public static final int[] attrSetLF = R.styleable.CustomFontTextView;

    private StyleAttrs() {
    }
}
