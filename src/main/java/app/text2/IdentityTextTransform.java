/*
 * A TextTransform that ignores the key and returns the text unchanged.
 */
package app.text2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTextTransform implements TextTransform {
    @NonNull
    @Override
    public CharSequence transform(@Nullable String key, @NonNull String text) {
        return text;
    }
}
